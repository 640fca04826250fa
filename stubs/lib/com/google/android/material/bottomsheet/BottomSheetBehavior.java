package com.google.android.material.bottomsheet;

/** Stand-in: Material BottomSheetBehavior, as a type only. */
public class BottomSheetBehavior<V extends android.view.View> {
}
