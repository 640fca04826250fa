/*
 * Supplies values on demand through a Function0 whose result depends on an index fixed at
 * construction. Some indices build a new object on each call, and two throw to signal that a
 * composition local has no value. Two use reflection on SQLiteDatabase internals and return null
 * instead of throwing when the lookup fails. Case 5 reads a Method from a shared Lazy and looks up
 * beginTransaction on that method's return type.
 */
package app.playback;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;

import kotlin.Unit;

import com.fendelin.omsk_blagovest.Service.AudioPlayerService;

import app.recomposer.effects.u_2;
import app.recomposer.effects.x2;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public final class LazyDependencyProvider implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Chooses the branch of invoke; every value above 11 returns Boolean.TRUE.
     */
    public final int index;

    /**
     * index selects what invoke returns.
     */
    public LazyDependencyProvider(int index) { this.index = index; }

    @Override  // Function0
    public final Object invoke() {
        switch(this.index) {
            case 0: {
                // Creates a new Handler on each call, bound to the calling thread's Looper; it
                // throws if that thread has no Looper.
                return new Handler();
            }
            case 1: {
                u_2.d("Unexpected call to default provider");
                throw new kotlin.KotlinNothingValueException();
            }
            case 2: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 3: {
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 4: {
                try {
                    // getDeclaredMethod sees only methods declared on SQLiteDatabase itself, and
                    // setAccessible allows a non-public one to be invoked; any failure, such as a
                    // missing method or denied access, yields null.
                    Method threadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    threadSessionMethod.setAccessible(true);
                    return threadSessionMethod;
                }
                catch(Throwable e) {
                    return null;
                }
            }
            case 5: {
                try {
                    Method threadSessionMethod = (Method)((kotlin.Lazy)l6.c_2.j).getValue();
                    Method beginTransactionMethod = null;
                    if(threadSessionMethod != null) {
                        Class sessionClass = threadSessionMethod.getReturnType();
                        if(sessionClass != null) {
                            // Matches only the overload taking (int, SQLiteTransactionListener,
                            // int, CancellationSignal); a different parameter list makes the
                            // lookup throw, which the catch turns into null.
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Integer.TYPE;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = Integer.TYPE;
                            parameterTypes[3] = CancellationSignal.class;
                            beginTransactionMethod = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }

                    return beginTransactionMethod;
                }
                catch(Throwable e) {
                    return null;
                }
            }
            case 6: {
                return new o0.f_2(new LinkedHashMap());
            }
            case 7: {
                // Reading the static field forces its class to initialise; the value is discarded,
                // and cases 7 to 9 return null.
                x2 local = o0.i.a;
                return null;
            }
            case 8: {
                x2 local = q0.c_2.a;
                return null;
            }
            case 9: {
                x2 local = q0.e_2.a;
                return null;
            }
            case 10: {
                return new z6.f_2();
            }
            case 11: {
                return Unit.INSTANCE;
            }
            default: {
                return Boolean.TRUE;
            }
        }
    }

    /**
     * The second argument is not stored, so this behaves like the one-argument constructor.
     */
    public LazyDependencyProvider(int index, Object ignored) { this.index = index; }
}
