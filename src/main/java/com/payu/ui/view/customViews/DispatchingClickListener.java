/*
 * One click listener class serves many screens. The constructor stores a target object and an
 * action index, and onClick casts the target to the type that index expects and runs that screen's
 * click behaviour. The behaviours include dismissing sheets and dialogs, opening the saved-cards
 * fragment, launching a browser chooser, selecting a payment-mode row, starting a UPI app and
 * forwarding to rnscreens handlers. Callers must pair each target with the matching index, because
 * a mismatch only fails at click time with a ClassCastException.
 */
package com.payu.ui.view.customViews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.p;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.v0;

import com.payu.ui.model.widgets.RoundedCornerBottomSheet;
import com.payu.ui.view.fragments.d0;
import com.payu.ui.view.fragments.x;
import com.payu.ui.viewmodel.l;
import com.sabpaisa.gateway.android.sdk.activity.CheckoutPaymentInformationActivity;
import com.sabpaisa.gateway.android.sdk.activity.s;
import com.sabpaisa.gateway.android.sdk.dialog.n;
import com.sabpaisa.gateway.android.sdk.dialog.o;
import com.sabpaisa.gateway.android.sdk.dialog.q;
import com.sabpaisa.gateway.android.sdk.dialog.r;
import com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment.u;
import com.sabpaisa.gateway.android.sdk.models.ActiveMapping;
import com.swmansion.rnscreens.e0;
import com.swmansion.rnscreens.y0;

import java.util.ArrayList;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 15 pick a specific case in onClick, and any other value, negative ones included,
     * reaches the default branch, which expects a y0 target.
     */
    public final int action;
    /**
     * Typed as Object and cast only inside onClick, so the constructor accepts any target
     * regardless of the action.
     */
    public final Object target;

    public DispatchingClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object mappings;
        ArrayList savedCards;
        // Each action index selects one of the click handlers sharing this class.
        switch (this.action) {
            case 0:
                ((RoundedCornerBottomSheet) this.target).dismiss();
                return;
            case 1:
                // Reads the saved cards from the view model's LiveData t and puts them, possibly
                // null, under the key "PayUSavedCards" in a new d0 fragment, which is passed to
                // the view model's c. When the view model is null, the fragment is built and then
                // dropped.
                x sourceFragment = (x) this.target;
                l viewModel = sourceFragment.t;
                if (viewModel != null) {
                    LiveData liveData = viewModel.t;
                    savedCards = liveData != null ? (ArrayList) liveData.getValue() : null;
                } else {
                    savedCards = null;
                }
                Fragment cardsFragment = new d0();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("PayUSavedCards", savedCards);
                cardsFragment.setArguments(bundle);
                l navigationViewModel = sourceFragment.t;
                if (navigationViewModel != null) {
                    navigationViewModel.c(cardsFragment, null, null);
                    return;
                }
                return;
            case 2:
                com.google.android.material.bottomsheet.h bottomSheet = ((d0) this.target).w;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                    return;
                }
                return;
            case 3:
                CheckoutPaymentInformationActivity checkoutPaymentInformationActivity = (CheckoutPaymentInformationActivity) this.target;
                // createChooser wraps the VIEW intent for the disclaimer page, so the user picks
                // the browser instead of the system default being used.
                checkoutPaymentInformationActivity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse("https://sabpaisa.in/disclaimer/")), "Choose browser of your choice"));
                return;
            case 4:
                // Cases 4, 5 and 10 only call s(false, false, false) on their dialog, whereas case
                // 6 also runs the dialog's callback afterwards.
                p firstDialog = (com.sabpaisa.gateway.android.sdk.dialog.a_2) this.target;
                firstDialog.s(false, false, false);
                return;
            case 5:
                p secondDialog = (com.sabpaisa.gateway.android.sdk.dialog.b) this.target;
                secondDialog.s(false, false, false);
                return;
            case 6:
                com.sabpaisa.gateway.android.sdk.dialog.i callbackDialog = (com.sabpaisa.gateway.android.sdk.dialog.i) this.target;
                callbackDialog.s(false, false, false);
                callbackDialog.s.a();
                return;
            case 7:
                ((n) this.target).s.a();
                return;
            case 8:
                ((o) this.target).s.a();
                return;
            case 9:
                // The back press goes to the host activity, and nothing happens when the fragment
                // is detached and getActivity returns null.
                Fragment backFragment = (q) this.target;
                ComponentActivity activity = backFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 10:
                p fifthDialog = (r) this.target;
                fifthDialog.s(false, false, false);
                return;
            case 11:
                ((com.sabpaisa.gateway.android.sdk.dialog.t) this.target).s.a();
                return;
            case 12:
                com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment.i modesFragment = (com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment.i) this.target;
                // Each row's tag holds its list position as text, so a tag that is not a number
                // throws NumberFormatException here.
                int selectedIndex = Integer.parseInt(view.getTag().toString());
                com.sabpaisa.gateway.android.sdk.adapters.c mappingAdapter = modesFragment.x;
                if (mappingAdapter != null) {
                    mappings = mappingAdapter.c_2;
                } else {
                    mappings = null;
                }
                // Deselect the previously selected entry, if any.
                if (modesFragment.t != -1) {
                    ActiveMapping activeMapping = mappings != null ? (ActiveMapping) ((ArrayList) mappings).get(modesFragment.t) : null;
                    if (activeMapping != null) {
                        activeMapping.setSelectedAndroid(Boolean.FALSE);
                    }
                    v0 previousAdapter = modesFragment.x;
                    if (previousAdapter != null) {
                        previousAdapter.notifyItemChanged(modesFragment.t);
                    }
                }
                // When the adapter is missing, u becomes null, yet view y is still enabled below.
                modesFragment.u = mappings != null ? (ActiveMapping) ((ArrayList) mappings).get(selectedIndex) : null;
                View actionView = modesFragment.y;
                if (actionView != null) {
                    actionView.setEnabled(true);
                }
                View actionViewForAlpha = modesFragment.y;
                if (actionViewForAlpha != null) {
                    actionViewForAlpha.setAlpha(1.0f);
                }
                ActiveMapping activeMapping2 = mappings != null ? (ActiveMapping) ((ArrayList) mappings).get(selectedIndex) : null;
                if (activeMapping2 != null) {
                    activeMapping2.setSelectedAndroid(Boolean.TRUE);
                }
                // t is updated only after both rows' flags are set, so the next tap deselects this
                // row.
                modesFragment.t = selectedIndex;
                v0 selectedAdapter = modesFragment.x;
                if (selectedAdapter != null) {
                    selectedAdapter.notifyItemChanged(selectedIndex);
                    return;
                }
                return;
            case 13:
                u upiFragment = (u) this.target;
                int appIndex = Integer.parseInt(view.getTag().toString());
                // Any exception from s or from the list lookup, including an index out of range,
                // is turned into the UPI-app message shown through the host activity, which is
                // cast to s.
                try {
                    upiFragment.s((ActiveMapping) upiFragment.v.get(appIndex));
                    return;
                } catch (Exception e) {
                    ((s) upiFragment.getActivity()).E("Seems like you don't have the required UPI App installed or configured properly. Try Different method.");
                    e.printStackTrace();
                    return;
                }
            case 14:
                com.swmansion.rnscreens.a_2 screensTarget = (com.swmansion.rnscreens.a_2) this.target;
                // The optional l0 listener sees the click first, and then m0.a() runs in every
                // case, so m0 must not be null.
                View.OnClickListener onClickListener = screensTarget.l0;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                screensTarget.m0.a();
                return;
            case 15:
                e0.a((e0) this.target);
                return;
            default:
                // Reached by every action index that is not 0 to 15.
                y0.l((y0) this.target);
                return;
        }
    }
}
