/*
 * Lets one object stand in for many unrelated callback interfaces, so a single instance can answer
 * a network result, a task completion, a rating change, a pager action or a window-insets pass.
 * Each constructor fixes target and usually kind, and each callback then branches on kind or just
 * casts target to the type it needs. The success callbacks mostly start follow-up work, such as a
 * queued Volley request or a payment, and onError undoes the loading state that started it.
 * onFailure runs a token-refresh backoff kept in the refresher object, and y copies window insets
 * into the view held in target.
 */
package com.google.mlkit.vision.common.internal;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.j1;
import androidx.appcompat.widget.z0;
import androidx.camera.camera2.internal.p;
import androidx.camera.core.b0;
import androidx.camera.core.impl.k1;
import androidx.camera.core.impl.p1;
import androidx.camera.core.impl.q0;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.accessibility.t;
import androidx.core.view.i2;
import androidx.core.view.w;
import androidx.viewpager2.widget.q;

import app.support.common.util.Casts;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.cambotutorial.sovary.qrscanner.util.AppRetryPolicy;
import com.lanrano.aiimsgeneric.Appointment.OPDAppointmentSlotSelectionActivity;
import com.lanrano.aiimsgeneric.DoctorLogin.DoctorDrawerHomeActivity;
import com.lanrano.aiimsgeneric.Feedback.FeedbackActivity;
import com.lanrano.aiimsgeneric.LabReports.DoctorLabReport.DoctorLabReportFragment;
import com.lanrano.aiimsgeneric.MyOrders.OrderDetailsActivity;
import com.lanrano.aiimsgeneric.MyOrders.OrderRequest;
import com.lanrano.aiimsgeneric.MyOrders.OrderResponseListener;
import com.lanrano.aiimsgeneric.Registration.RegistrationActivity;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimsgeneric.util.TokenCallback;
import com.example.aiims_rx_creation.activity.CheckBeforeLoginListener;
import com.example.aiims_rx_creation.activity.CheckBeforeLoginRequest;
import com.example.aiims_rx_creation.activity.ChooseDepartmentActivity;
import com.example.aiims_rx_creation.util.ApiConfig;
import com.example.aiims_rx_creation.util.AuthCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.example.imeddeskchatbot.Util.ChatCallback;
import com.example.imeddeskchatbot.iMedDeskMainActivity;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.cache.r;
import com.facebook.react.uimanager.d1;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.l;
import com.google.firebase.auth.internal.j;
import com.hsalf.smilerating.h;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * One object serves many callback interfaces. kind picks the behaviour, and target holds an object
 * whose type must match that kind, or the casts below throw ClassCastException.
 */
public class e implements j1, z0, b0, w, t, TokenCallback, OnCompleteListener, h, AuthCallback, ChatCallback, com.facebook.imagepipeline.animated.impl.e, r, d1, OnFailureListener {
	// Selects which callback behaviour applies to the wrapped object.
	public int kind;
	/**
	 * Set once by a constructor and never reassigned, while kind stays public and writable, so
	 * changing kind later makes callbacks cast the same target to a different type.
	 */
	public final Object target;

	/**
	 * The new object takes the no-argument constructor, so it has kind 4 and a target from k1.b();
	 * it is handed to source inside a p before being returned.
	 */
	public static e i(q0 source) {
		e builder = new e();
		source.i(new p(2, builder, source));
		return builder;
	}

	@Override
	public final void onSuccess(String result) {
		// Kind 10 goes to the else branch; the switch covers 13 to 16, and any other kind falls to
		// default, which needs an iMedDeskMainActivity as target.
		if (kind != 10) {
			switch (kind) {
				case 13:
					((DoctorLabReportFragment) this.target).fetchReports();
					return;
				case 14:
					OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) this.target;
					// Both ids are read from the activity, while the callback's result string is
					// passed to the request in between the listeners and these ids.
					String userId = orderDetailsActivity.userId;
					String orderId = orderDetailsActivity.orderId;
					// The bar is shown before the request is queued.
					orderDetailsActivity.progressBar.setVisibility(View.VISIBLE);
					// The listener is built twice with codes 1 and 2, for the success path and
					// the error path.
					Request<String> orderRequest = new OrderRequest(ApiUrls.orderDetailsUrl, new OrderResponseListener(orderDetailsActivity, 1), new OrderResponseListener(orderDetailsActivity, 2), result, orderId, userId);
					// This uses a 50000 ms timeout and one retry. A multiplier of 1.0 gives the
					// retry a 100000 ms timeout.
					orderRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
					VolleySingleton.getInstance(orderDetailsActivity).addToRequestQueue(orderRequest);
					return;
				case 15:
					androidx.browser.customtabs.f holder = (androidx.browser.customtabs.f) this.target;
					// The holder's f field carries the activity and b_2, c, d and e carry the four
					// strings, passed to registerPatient in that order. The token comes from
					// prefs, so result is not used on this path.
					RegistrationActivity registrationActivity = (RegistrationActivity) holder.f;
					String token = registrationActivity.prefs.getToken();
					registrationActivity.registerPatient(token, (String) holder.b_2, (String) holder.c, (String) holder.d, (String) holder.e);
					return;
				case 16:
					ChooseDepartmentActivity chooseDepartmentActivity = (ChooseDepartmentActivity) this.target;
					chooseDepartmentActivity.setLoading(true);
					// Success and error go to two separate CheckBeforeLoginListener instances on
					// the same activity; setLoading(true) above is undone by onError for kind 16.
					Request<String> request = new CheckBeforeLoginRequest(chooseDepartmentActivity, ApiConfig.checkBeforeLoginUrl, new CheckBeforeLoginListener(chooseDepartmentActivity), new CheckBeforeLoginListener(chooseDepartmentActivity));
					request.setRetryPolicy(new AppRetryPolicy(1));
					VolleySingleton.getInstance(chooseDepartmentActivity).addToRequestQueue(request);
					return;
				default:
					iMedDeskMainActivity.handleResponse((iMedDeskMainActivity) this.target, result);
					return;
			}
		} else {
			OPDAppointmentSlotSelectionActivity slotActivity = (OPDAppointmentSlotSelectionActivity) this.target;
			// The amount comes from the activity's stored appointment details, not from result.
			slotActivity.startPayment(slotActivity.appointmentDetails.amount, ApiUrls.paymentUrl, "1", "Mobile Payment Gateway", "1");
		}
	}

	@Override
	public final androidx.camera.core.impl.j1 b() {
		// Throws ClassCastException unless target is a k1, as the no-argument constructor
		// provides.
		return (k1) this.target;
	}

	/**
	 * Ignored for every kind.
	 */
	@Override
	public void c(int status) {
	}

	/**
	 * The key is ignored; the cast and getClass call only throw when target is null or not an m.
	 */
	@Override
	public final void d(com.facebook.cache.common.e key) {
		((com.facebook.imagepipeline.cache.m) this.target).getClass();
	}

	@Override
	public void e(int state) {
	}

	@Override
	public final boolean f(View view) {
		// The index comes from the view argument, e.g. a view on item 3 gives 2.
		int previousItem = ((q) view).getCurrentItem() - 1;
		q pager = ((androidx.viewpager2.widget.k) this.target).f;
		// The pager comes from target, not from the view, and only moves when its r flag is set;
		// true is returned either way.
		if (pager.r) {
			pager.b(previousItem, true);
		}
		return true;
	}

	@Override
	public void g(int pos, float positionOffset) {
	}

	public final com.airbnb.lottie.network.c h() {
		return new com.airbnb.lottie.network.c(p1.a((k1) this.target), 6);
	}

	/**
	 * The level is stored as its decimal text, so level 4 becomes "4".
	 */
	@Override
	public final void l(int level) {
		((FeedbackActivity) this.target).feedback.rating = String.valueOf(level);
	}

	@Override
	public final void o(com.facebook.cache.common.e key) {
		((com.facebook.imagepipeline.cache.m) this.target).getClass();
	}

	@Override
	public final void onComplete(Task task) {
		// On failure the exception is fetched and dropped, and the stored device token is left as
		// it is.
		if (!task.isSuccessful()) {
			task.getException();
			return;
		}
		String token = (String) task.getResult();
		// Work is queued only when no device token is stored or the stored one differs ignoring
		// case, so an unchanged token sends nothing.
		if (((DoctorDrawerHomeActivity) this.target).sessionManager.getDeviceToken() == null || !((DoctorDrawerHomeActivity) this.target).sessionManager.getDeviceToken().equalsIgnoreCase(token)) {
			((DoctorDrawerHomeActivity) this.target).backgroundExecutor.execute(new VolleySingleton(this, token, 7));
		}
	}

	/**
	 * Only kinds 10, 15 and 16 react to an error. They hide the progress bar or
	 * clear the loading state. All other kinds do nothing.
	 */
	@Override
	public final void onError(String error) {
		if (kind != 10) {
			if (kind != 15) {
				if (kind != 16) {
					return;
				}
				ChooseDepartmentActivity chooseDepartmentActivity = (ChooseDepartmentActivity) this.target;
				chooseDepartmentActivity.setLoading(false);
				return;
			}
			((RegistrationActivity) ((androidx.browser.customtabs.f) this.target).f).progressBar.setVisibility(View.GONE);
		} else {
			((OPDAppointmentSlotSelectionActivity) this.target).progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onFailure(Exception exception) {
		// Only com.google.firebase.k failures reschedule; any other exception is ignored.
		boolean isFirebaseError = exception instanceof com.google.firebase.k;
		Object obj = this.target;
		if (isFirebaseError) {
			com.google.android.gms.common.logging.a_2 logger = com.google.firebase.auth.internal.h.e;
			logger.c("Failure to refresh token; scheduling refresh after failure");
			com.google.firebase.auth.internal.h refresher = ((j) obj).b;
			// The long delay is narrowed to int only to compare it with the fixed steps.
			int seconds = (int) refresher.b;
			// Double the delay for known steps, keep 960 seconds, otherwise restart at 30 seconds.
			refresher.b = seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480 ? seconds != 960 ? 30L : 960L : 2L * refresher.b;
			long currentTimeMillis = System.currentTimeMillis();
			// For example, a delay of 120 becomes 240, so a is now plus 240000 ms; a delay of 45
			// matches no step and resets to 30, giving now plus 30000 ms.
			refresher.a = refresher.b * 1000L + currentTimeMillis;
			logger.c(androidx.profileinstaller.c.m("Scheduling refresh for ", refresher.a));
			// The same delay in milliseconds posts d through c, while a keeps the absolute time
			// for the log line above.
			refresher.c.postDelayed(refresher.d, refresher.b * 1000L);
		}
	}

	@Override
	public final CloseableReference p(int index) {
		// Delegates the index to the m method of the wrapped object's a field.
		return ((com.facebook.fresco.animation.bitmap.wrapper.a_2) this.target).a.m(index);
	}

	@Override
	public final void q() {
	}

	@Override
	public final void r(com.facebook.cache.common.e key) {
		((com.facebook.imagepipeline.cache.m) this.target).getClass();
	}

	/**
	 * With an empty set the object ends up with kind 0 and an empty HashMap as target.
	 */
	public e(Set set) {
		this.kind = 0;
		this.target = new HashMap();
		new HashMap();
		Iterator it = set.iterator();
		if (it.hasNext()) {
			Casts.check(it.next());
			throw null;
		}
	}

	/**
	 * acquireUnstableContentProviderClient returns null when no provider matches the URI, so target
	 * may be null here.
	 */
	public e(Context context, Uri uri) {
		// Kind 7; target is the provider client for the URI.
		this.kind = 7;
		this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
	}

	public e(SignInHubActivity signInHubActivity) {
		// Kind 24, wrapping the sign-in activity.
		this.kind = 24;
		this.target = signInHubActivity;
	}

	public e() {
		this.kind = 4;
		// Kind 4, with a k1 from k1.b(), which b() and h() cast back.
		this.target = k1.b();
	}

	public e(com.google.android.exoplayer2.drm.i source) {
		// Kind is fixed at 22 for this source type.
		this(source, 22);
	}

	public e(com.google.android.exoplayer2.source.dash.i source) {
		// Kind is fixed at 23 for this source type.
		this(source, 23);
	}

	/**
	 * The kind chosen here decides how target is cast in every callback.
	 */
	public e(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final i2 y(View view, i2 insets) {
		// Any kind other than 6 treats target as an l and copies three inset values into it before
		// calling e().
		if (kind != 6) {
			l bar = (l) this.target;
			bar.m = insets.a();
			bar.n = insets.b();
			bar.o = insets.c();
			bar.e();
			return insets;
		}
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
		// Equal insets skip all work, including requestLayout, so repeated passes with the same
		// insets cost nothing.
		if (!Objects.equals(coordinatorLayout.m, insets)) {
			coordinatorLayout.m = insets;
			// n records whether d() is positive; drawing is switched off only when there is no
			// such inset and no background.
			boolean hasInset = insets.d() > 0;
			coordinatorLayout.n = hasInset;
			coordinatorLayout.setWillNotDraw(!hasInset && coordinatorLayout.getBackground() == null);
			if (!insets.a.m()) {
				int childCount = coordinatorLayout.getChildCount();
				for (int index = 0; index < childCount; index++) {
					View childAt = coordinatorLayout.getChildAt(index);
					if (childAt.getFitsSystemWindows() && ((androidx.coordinatorlayout.widget.e) childAt.getLayoutParams()).a_3 != null && insets.a.m()) {
						break;
					}
				}
			}
			// Layout is requested once the new insets are stored, so children are measured against
			// them.
			coordinatorLayout.requestLayout();
		}
		// Both branches return the insets they were given, unchanged.
		return insets;
	}
}
