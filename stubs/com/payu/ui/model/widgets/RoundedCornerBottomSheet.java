// Stand-in for the PayU UI SDK's bottom sheet.
package com.payu.ui.model.widgets;

public class RoundedCornerBottomSheet {
    public void dismiss() {
    }
}
