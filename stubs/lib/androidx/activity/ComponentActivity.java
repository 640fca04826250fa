// Stand-in: androidx.activity's ComponentActivity (the platform Activity is enough here).
package androidx.activity;

public class ComponentActivity extends android.app.Activity {
}
