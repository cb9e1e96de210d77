/*
 * Observes LiveData on behalf of a g0 fragment, with an action index choosing how each emitted
 * value updates that fragment's views or view models. Index 0 sets an image, 1 sets an input type,
 * 2 handles option selection, 3 enables or disables view C, and any other index toggles and
 * recolours text x. Each value is cast to the type its index expects, so a null Integer or Boolean
 * throws NullPointerException when unboxed.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.ImageDetails;
import com.payu.base.models.InternalConfig;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.ImageViewUtils;
import com.payu.ui.model.utils.ViewUtils;

public final class DispatchingObserver implements Observer {
    public final int action;
    public final g0 fragment;

    public DispatchingObserver(g0 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        g0 host = this.fragment;
        switch (this.action) {
            case 0:
                ImageDetails imageDetails = (ImageDetails) value;
                // The image details are passed as received, even when null.
                ImageViewUtils.INSTANCE.setImage(host.F, imageDetails);
                return;
            case 1:
                Integer inputType = (Integer) value;
                TextView inputView = host.G;
                if (inputView != null) {
                    inputView.setInputType(inputType.intValue());
                    return;
                }
                return;
            case 2:
                Boolean selected = (Boolean) value;
                // A false value changes nothing and leaves the global selection flag as it was.
                if (selected.booleanValue()) {
                    InternalConfig.INSTANCE.setPaymentOptionSelected(true);
                    com.payu.ui.viewmodel.l viewModel = host.u;
                    if (viewModel != null) {
                        com.payu.ui.viewmodel.e optionViewModel = host.t;
                        // The same value, host.t.o, is both pushed to LiveData Y0 and stored in
                        // f_2, and both get null when t is missing.
                        viewModel.Y0.setValue(optionViewModel == null ? null : optionViewModel.o);
                        viewModel.f_2 = optionViewModel == null ? null : optionViewModel.o;
                    }
                    com.payu.ui.viewmodel.e inputViewModel = host.t;
                    if (inputViewModel != null) {
                        EditText editText = host.G;
                        // When G is null, String.valueOf receives null and the string passed is
                        // "null".
                        inputViewModel.g(String.valueOf(editText == null ? null : editText.getText()));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Boolean enabled = (Boolean) value;
                if (enabled.booleanValue()) {
                    ViewUtils.INSTANCE.enableView(host.C);
                    return;
                }
                // False also hides z. A later true re-enables C but does
                // not show z again.
                ViewUtils.INSTANCE.disableView(host.C);
                View hiddenView = host.z;
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                Boolean active = (Boolean) value;
                String primaryColor = null;
                // With a true value, x is enabled and recoloured using the SDK config's primary
                // colour. That colour stays null when the api layer or its config is missing, and
                // the theme attribute one_payu_colorPrimary is passed along with it.
                if (active.booleanValue()) {
                    TextView actionText = host.x;
                    if (actionText != null) {
                        actionText.setEnabled(true);
                    }
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    Context context = host.requireContext();
                    TextView coloredText = host.x;
                    BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                    if (apiLayer != null) {
                        BaseConfig config = apiLayer.getConfig();
                        if (config != null) {
                            primaryColor = config.getPrimaryColor();
                        }
                    }
                    viewUtils.updateTextColor(context, coloredText, primaryColor, R.attr.one_payu_colorPrimary);
                    return;
                }
                // With a false value, x is disabled and given a fixed grey colour resource instead
                // of a theme colour.
                TextView disabledText = host.x;
                if (disabledText != null) {
                    disabledText.setEnabled(false);
                }
                TextView greyedText = host.x;
                if (greyedText != null) {
                    greyedText.setTextColor(ContextCompat.getColor(host.requireContext(), R.color.payu_color_8f9dbd));
                    return;
                }
                return;
        }
    }
}
