package app.fade;

/** Set on a ScrollAwareNestedScrollView to tell it which overlay screen to update after layout. */
public interface OnNeedScrollListener {
}
