/*
 * Handles clicks for an owner of type i, choosing the view-model call by action index. Action 0
 * passes owner.j_3 to c, action 1 sets LiveData r to TRUE, and any other index passes owner.j_3 to
 * b. Every branch does nothing while owner.c is null.
 */
package com.payu.ui.view.customViews;

import android.view.View;

import com.payu.ui.viewmodel.x;

public final class ViewModelClickListener implements View.OnClickListener {
    public final int action;
    public final i owner;

    public ViewModelClickListener(i owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                x viewModel = owner.c;
                if (viewModel != null) {
                    viewModel.c(owner.j_3);
                    return;
                }
                return;
            case 1:
                x viewModel2 = owner.c;
                if (viewModel2 != null) {
                    viewModel2.r.setValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                x viewModel3 = owner.c;
                if (viewModel3 != null) {
                    viewModel3.b(owner.j_3);
                    return;
                }
                return;
        }
    }
}
