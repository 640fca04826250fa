package com.google.android.material.sidesheet;

/** Stand-in: Material SideSheetBehavior, as a type only. */
public class SideSheetBehavior<V extends android.view.View> {
}
