/*
 * Bundles many unrelated callbacks and helpers into one class, where the constructor chosen fixes
 * the type of the object held in target, and kind picks the branch in the methods that switch on
 * it. The font helpers score candidate fonts by weight and italic flag, copy the chosen font into
 * a temporary file, build a Typeface from it and delete the file. Another group treats target as
 * an array of c1 loaders and combines their positions and progress. The rest route menu,
 * navigation, insets, API and camera configuration events to the activity, fragment or config held
 * in target. Each method casts target to its own expected type, so a method must only be called on
 * an instance built with a matching target.
 */
package com.google.mlkit.common.model;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Toast;

import androidx.appcompat.app.l0;
import androidx.appcompat.view.menu.g0;
import androidx.appcompat.view.menu.o;
import androidx.appcompat.view.menu.z;
import androidx.appcompat.widget.v3;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.impl.b1;
import androidx.camera.core.impl.j1;
import androidx.camera.core.impl.k1;
import androidx.camera.core.impl.o2;
import androidx.camera.core.impl.p1;
import androidx.camera.core.impl.p2;
import androidx.camera.core.impl.r2;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.m;
import androidx.camera.core.u0;
import androidx.core.content.res.f;
import androidx.core.content.res.g;
import androidx.core.graphics.l;
import androidx.core.graphics.r;
import androidx.core.view.a1;
import androidx.core.view.a2;
import androidx.core.view.accessibility.t;
import androidx.core.view.c0;
import androidx.core.view.i2;
import androidx.core.view.w;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.b0;
import androidx.fragment.app.v0;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.e;

import com.lanrano.aiimsgeneric.App;
import com.lanrano.aiimsgeneric.Appointment.OPDAppointmentSlotSelectionActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.adapter.ConsultationRequestAdapter;
import com.lanrano.aiimsgeneric.DoctorDesk.adapter.RequestRejectionHandler;
import com.lanrano.aiimsgeneric.Feedback.FeedbackActivity;
import com.lanrano.aiimsgeneric.Feedback.ViewFeedback;
import com.lanrano.aiimsgeneric.MyOrders.MyOrdersActivity;
import com.lanrano.aiimsgeneric.MyOrders.MyOrdersErrorListener;
import com.lanrano.aiimsgeneric.MyOrders.MyOrdersRequest;
import com.lanrano.aiimsgeneric.MyOrders.MyOrdersResponseListener;
import com.lanrano.aiimsgeneric.PatientLogin.LoginMainScreenActivity;
import com.lanrano.aiimsgeneric.PatientLogin.PatientHomeFragment;
import com.lanrano.aiimsgeneric.util.ApiResponseListener;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimskalyani.R;
import com.example.aiims_rx_creation.Nurse.NurseDashboard;
import com.example.aiims_rx_creation.Nurse.NurseFragments.NurseHomeFragment;
import com.example.aiims_rx_creation.fragment.ProfileFragment;
import com.example.aiims_rx_creation.util.AuthCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.example.imeddeskchatbot.Util.DelegateHolder;
import com.example.imeddeskchatbot.Util.ResultCallback;
import com.example.imeddeskchatbot.iMedDeskMainActivity;
import com.facebook.imagepipeline.cache.u;
import com.google.android.exoplayer2.source.c1;
import com.google.android.exoplayer2.t1;
import com.google.android.exoplayer2.upstream.q0;
import com.google.android.exoplayer2.util.d0;
import com.hsalf.smilerating.h;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Shared implementation of many small callbacks. The field {@code kind} selects the behaviour and
 * {@code target} holds the object that behaviour works on.
 */
public class d implements w, v3, z, o2, t, e, ApiResponseListener, h, lecho.lib.hellocharts.listener.a_2,
        AuthCallback, com.google.android.material.bottomnavigation.d, ResultCallback, u,
        com.facebook.react.fabric.mounting.c, c1, q0 {
    /**
     * Not final: the no-argument-style constructor d(int) replaces any unknown kind with 5 after
     * it has been stored. onSuccess, onError, d(MenuItem) and finalize branch on this value.
     */
    public int kind;
    /**
     * Its runtime type depends on the constructor: a loader array, a menu presenter, an activity,
     * a map, a camera config, a quirk, an AudioAttributes, a parser factory and more. A method
     * whose cast does not match the held object fails with ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair as given, with no check that target suits kind.
     */
    public d(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Selects the font that matches the given style best: weight distance counts twice,
     * a differing italic flag counts once.
     */
    public static Object H(Object[] fonts, int style, r helper) {
        // A style with the BOLD bit aims for weight 700; any other style aims for 400.
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;
        Object bestFont = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object font : fonts) {
            // Example: for BOLD|ITALIC (700, italic), a 400 upright font scores 300*2+1 = 601,
            // while a 700 upright font scores 0+1 = 1 and is preferred.
            int score = Math.abs(helper.h(font) - targetWeight) * 2 + (helper.k(font) == targetItalic ? 0 : 1);
            // The strict comparison keeps the earlier font on a tie. An empty array leaves
            // bestFont null, and null is returned.
            if (bestFont == null || bestScore > score) {
                bestFont = font;
                bestScore = score;
            }
        }
        return bestFont;
    }

    @Override
    public final void B(long positionUs) {
        // Forwards the same position to every loader in array order.
        c1[] loaders = (c1[]) this.target;
        for (c1 loader : loaders) {
            loader.B(positionUs);
        }
    }

    @Override
    public final boolean C(o subMenu) {
        Object presenter = this.target;
        o menu = ((androidx.appcompat.widget.o) presenter).c;
        boolean result = false;
        // Returns false without touching the presenter when the menu passed in is the presenter's
        // own menu c.
        if (subMenu == menu) {
            return false;
        }
        ((androidx.appcompat.widget.o) presenter).y = ((g0) subMenu).A.a;
        z callback = ((androidx.appcompat.widget.o) presenter).e;
        // With no callback e set, the result is false.
        return callback != null ? callback.C(subMenu) : result;
    }

    public Typeface D(Context context, f familyEntry, Resources resources, int style) {
        // This needs a d built with kind 8, because target must be the ConcurrentHashMap filled
        // below.
        com.google.firebase.platforminfo.ContextDispatcher helper = new com.google.firebase.platforminfo.ContextDispatcher(this, 8);
        // The helper supplies the weight and italic flag of each family entry to H. A family with
        // no entries gives null before any file work.
        g entry = (g) H(familyEntry.a, style, helper);
        if (entry == null) {
            return null;
        }
        int resourceId = entry.f;
        String path = entry.a;
        // Loads the font from the resource through the shared loader. Only a non-null result is
        // stored in the l.b cache, under a key built from resources, id, path and style.
        Typeface typeface = l.a.G(context, resources, resourceId, path, style);
        if (typeface != null) {
            String key = l.b(resources, resourceId, path, 0, style);
            l.b.put(key, typeface);
        }
        long nativeInstance;
        if (typeface != null) {
            try {
                // Reads the hidden native_instance field by reflection. If the field is missing or
                // access is refused, the handle is treated as 0.
                Field field = Typeface.class.getDeclaredField("native_instance");
                field.setAccessible(true);
                nativeInstance = ((Number) field.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException ex) {
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }
        // Only a non-zero handle is recorded. target must be the ConcurrentHashMap, which maps
        // each native handle to the family entry it came from.
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) target).put(nativeInstance, familyEntry);
        }
        return typeface;
    }

    public Typeface E(Context context, androidx.core.provider.f[] fonts, int style) {
        int length = fonts.length;
        InputStream stream = null;
        // An empty array returns null before any stream is opened.
        if (length < 1) {
            return null;
        }
        androidx.core.provider.f bestFont = I(style, fonts);
        try {
            // Opens the content URI held in field a of the best-matching font.
            stream = context.getContentResolver().openInputStream(bestFont.a);
            return F(context, stream);
        } catch (IOException ex) {
            // A failure to open or read the font yields null, not an exception.
            return null;
        } finally {
            // Runs on every path, including when opening failed and stream is still null.
            com.giphy.sdk.ui.views.dialogview.o.b(stream);
        }
    }

    /**
     * Turns an already open stream into a Typeface by way of a temporary file. The caller keeps
     * ownership of the stream.
     */
    public Typeface F(Context context, InputStream stream) {
        File file = com.giphy.sdk.ui.views.dialogview.o.q(context);
        // No temporary file could be provided, so nothing is read from the stream.
        if (file == null) {
            return null;
        }
        copyFailed: {
            Typeface typeface;
            try {
                // A failed copy leaves the block through the label and reaches the null return
                // below.
                if (!com.giphy.sdk.ui.views.dialogview.o.e(file, stream)) {
                    break copyFailed;
                }
                typeface = Typeface.createFromFile(file.getPath());
            } catch (RuntimeException ex) {
                file.delete();
                return null;
            } catch (Throwable ex) {
                file.delete();
                throw ex;
            }
            file.delete();
            return typeface;
        }
        file.delete();
        return null;
    }

    /**
     * Works like F, but copies the font data from the resource id instead of a stream.
     */
    public Typeface G(Context context, Resources resources, int id, String path, int style) {
        File file = com.giphy.sdk.ui.views.dialogview.o.q(context);
        if (file == null) {
            return null;
        }
        copyFailed: {
            Typeface typeface;
            try {
                if (!com.giphy.sdk.ui.views.dialogview.o.d(file, resources, id)) {
                    break copyFailed;
                }
                typeface = Typeface.createFromFile(file.getPath());
            } catch (RuntimeException ex) {
                file.delete();
                return null;
            } catch (Throwable ex) {
                file.delete();
                throw ex;
            }
            file.delete();
            return typeface;
        }
        file.delete();
        return null;
    }

    public androidx.core.provider.f I(int style, androidx.core.provider.f[] fonts) {
        // Uses the same weight and italic scoring as H, with a helper that reads those values from
        // provider font entries.
        return (androidx.core.provider.f) H(fonts, style, new DelegateHolder(this, 6));
    }

    @Override
    public final b1 n() {
        // Wraps the result of p1.a, applied to the held k1 config, in a new b1.
        return new b1(p1.a((k1) target));
    }

    @Override
    public final void onSuccess(String response) {
        // The kind chosen at construction decides which activity target is cast to. Any kind other
        // than 13, 14 and 17 is treated as an iMedDeskMainActivity.
        switch (kind) {
            case 13:
                {
                    OPDAppointmentSlotSelectionActivity activity = (OPDAppointmentSlotSelectionActivity) this.target;
                    // Fetches slots again for the unit code of the current appointment, with the
                    // global hospital code and the fixed arguments "0", "" and "3".
                    activity.fetchSlots(activity.appointmentDetails.unitCode, ApiUrls.hospitalCode, "0", "", "3");
                    return;
                }
            case 14:
                {
                    RequestRejectionHandler handler = (RequestRejectionHandler) this.target;
                    ConsultationRequestAdapter adapter = handler.adapter;
                    // The notification text is built from the request's date and time and the
                    // doctor's name.
                    String message = "Your eConsultation request for "
                            + handler.request.getConsultationDate() + " at "
                            + handler.request.getConsultationTime() + " has been rejected by "
                            + handler.doctor.getDoctorName()
                            + ". Please check \"Consultation & Status page\" for doctor's message.";
                    // The API response string is passed as the final argument of the rejection
                    // notification.
                    adapter.sendRejectionNotification("eConsultation Request Rejected", message,
                            handler.request.getPatientId(), response);
                    return;
                }
            case 17:
                {
                    MyOrdersActivity activity = (MyOrdersActivity) this.target;
                    String patientId = activity.patientDetails.getPatientId();
                    String hospitalCode = ApiUrls.hospitalCode;
                    // Requests the page after the current one: a pageNumber of 0 asks for page 1.
                    Integer page = activity.pageNumber + 1;
                    Integer pageSize = activity.pageSize;
                    // The list is emptied and the progress indicator shown before the request is
                    // queued. If the request fails, MyOrdersErrorListener hides it again.
                    activity.orderList.clear();
                    activity.showProgress(true);
                    MyOrdersRequest request = new MyOrdersRequest(ApiUrls.myOrdersUrl,
                            new MyOrdersResponseListener(activity, hospitalCode, patientId, 0),
                            new MyOrdersErrorListener(activity, 0), patientId, hospitalCode, page, pageSize, response);
                    // Queued on the shared request queue obtained for this activity.
                    VolleySingleton.getInstance(activity).add(request);
                    return;
                }
            default:
                iMedDeskMainActivity.handleResponse((iMedDeskMainActivity) this.target, response);
                return;
        }
    }

    @Override
    public final j1 b() {
        // Hands back the held k1 config as the j1 view of it.
        return (k1) target;
    }

    @Override
    public final void c(o menu, boolean allMenusAreClosing) {
        // For a g0 submenu, c(false) is called on the menu returned by k() before the callback
        // hears of the close.
        if (menu instanceof g0) {
            menu.k().c(false);
        }
        // A null callback e means the close is not forwarded.
        z callback = ((androidx.appcompat.widget.o) target).e;
        if (callback != null) {
            callback.c(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean d(MenuItem item) {
        // Kind 18 serves the patient home fragment's navigation bar. Every other kind treats
        // target as the nurse dashboard.
        switch (kind) {
            case 18:
                switch (item.getItemId()) {
                    case R.id.navigation_hosp:
                        {
                            b0 fragment = (PatientHomeFragment) this.target;
                            String location = ApiUrls.hospitalAddress;
                            // The Maps app takes this navigation URI; the browser fallback below
                            // gets a map search address instead.
                            Uri uri = Uri.parse("google.navigation:q=" + location);
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
                            mapIntent.setPackage("com.google.android.apps.maps");
                            // resolveActivity returns null when no installed maps app accepts the
                            // intent, which leads to the browser fallback.
                            if (mapIntent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                                fragment.startActivity(mapIntent);
                                break;
                            }
                            if (fragment.getContext() != null) {
                                Toast.makeText(fragment.getContext(),
                                        "Google Maps is not installed. Navigating to web browser", Toast.LENGTH_SHORT).show();
                            }
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(location)));
                            if (browserIntent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                                fragment.startActivity(browserIntent);
                                break;
                            }
                            if (fragment.getContext() != null) {
                                Toast.makeText(fragment.getContext(), "No web browser available.", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                    case R.id.navigation_logout:
                        {
                            PatientHomeFragment fragment = (PatientHomeFragment) this.target;
                            // Logs out with the application context, so the session is cleared
                            // before the fragment's context is used again.
                            fragment.sessionManager.logout(App.instance.getApplicationContext());
                            if (fragment.getContext() != null) {
                                Toast.makeText(fragment.getContext(), "User logged out successfully.", Toast.LENGTH_SHORT).show();
                            }
                            Intent intent = new Intent(fragment.getContext(), LoginMainScreenActivity.class);
                            // NEW_TASK together with CLEAR_TASK starts login in a fresh task, so
                            // the user cannot return to the logged-in screens with Back.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            fragment.startActivity(intent);
                            if (fragment.getActivity() != null) {
                                fragment.getActivity().finish();
                            }
                            break;
                        }
                    case R.id.navigation_other_patient:
                        {
                            PatientHomeFragment fragment = (PatientHomeFragment) this.target;
                            // Switches the patient through the same session manager, passing
                            // Boolean.FALSE.
                            fragment.switchPatient(fragment.sessionManager, Boolean.FALSE);
                            break;
                        }
                    default:
                        // An unrecognised id returns false, and no action is taken for that item.
                        return false;
                }
                return true;
            default:
                {
                    // Only home and profile map to a fragment. Any other id still returns true,
                    // but no transaction is made.
                    int itemId = item.getItemId();
                    b0 fragment;
                    if (itemId == R.id.home) {
                        fragment = new NurseHomeFragment();
                    } else if (itemId == R.id.profile) {
                        fragment = new ProfileFragment();
                    } else {
                        fragment = null;
                    }
                    if (fragment != null) {
                        androidx.fragment.app.e0 activity = (NurseDashboard) this.target;
                        v0 fragmentManager = activity.getSupportFragmentManager();
                        // The new fragment is handed to a transaction on the dashboard's support
                        // fragment manager, targeting R.id.frame_layout.
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                        transaction.e(R.id.frame_layout, fragment, null);
                        transaction.c(null);
                        transaction.h(false);
                    }
                    return true;
                }
        }
    }

    @Override
    public final boolean f(View view) {
        DrawerLayout drawer = (DrawerLayout) target;
        // Acts only when the static check o accepts the view and j does not report 2. In that case
        // d(view, true) is called and true is returned; otherwise false.
        if (DrawerLayout.o(view) && drawer.j(view) != 2) {
            drawer.d(view, true);
            return true;
        }
        return false;
    }

    @Override
    public final void finalize() throws Throwable {
        // super.finalize runs for every kind. For kind 12 it sits in a finally block, so it runs
        // even if the cast of target throws.
        switch (kind) {
            case 12:
                try {
                    if ((bolts.e) target != null) {
                        androidx.camera.core.impl.utils.executor.f executor = bolts.e.g;
                    }
                } finally {
                    super.finalize();
                }
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final long g() {
        c1[] loaders = (c1[]) this.target;
        // Long.MIN_VALUE from a loader marks it as finished, so it is left out of the minimum.
        long position = Long.MAX_VALUE;
        for (c1 loader : loaders) {
            long loaderPosition = loader.g();
            if (loaderPosition != Long.MIN_VALUE) {
                position = Math.min(position, loaderPosition);
            }
        }
        // Example: loader positions 5000, MIN_VALUE and 3000 give 3000. If every loader reports
        // MIN_VALUE, or the array is empty, the result is MIN_VALUE.
        return position == Long.MAX_VALUE ? Long.MIN_VALUE : position;
    }

    @Override
    public final int h(Object item) {
        // target is not read. The item is cast to the image type and its d() is returned.
        return ((com.facebook.imagepipeline.image.d) item).d();
    }

    @Override
    public final Object i(Uri uri, com.google.android.exoplayer2.upstream.o stream) throws IOException {
        try {
            // target must be the XmlPullParserFactory created for kind 29.
            XmlPullParser parser = ((XmlPullParserFactory) target).newPullParser();
            // A null encoding lets the parser detect the encoding from the document.
            parser.setInput(stream, null);
            return (com.google.android.exoplayer2.source.smoothstreaming.manifest.c) new com.google.android.exoplayer2.source.smoothstreaming.manifest.g(uri.toString())
                    .e(parser);
        } catch (XmlPullParserException ex) {
            // A parse failure is converted by t1.b and thrown, rather than returning a partial
            // manifest.
            throw t1.b(null, ex);
        }
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public final void j() {}

    @Override
    public final void k(int code, Object data) {
        // Passes code and data to the shared b_2 first, and only then sets the receiver's result
        // code to the same code.
        androidx.profileinstaller.f.b_2.k(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public final void l(int rating) {
        ((FeedbackActivity) target).feedback.rating = String.valueOf(rating);
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public final void o() {}

    @Override
    public final void onError(String error) {
        // The error text is not read. Kinds other than 13 and 17 ignore the error entirely.
        switch (kind) {
            case 13:
                ((OPDAppointmentSlotSelectionActivity) this.target).progressBar.setVisibility(View.GONE);
                return;
            case 17:
                {
                    MyOrdersActivity activity = (MyOrdersActivity) this.target;
                    activity.showProgress(false);
                    // Hides the progress indicator before the failure toast, so it does not stay
                    // visible.
                    Toast.makeText(activity, "Failed to get data!", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Each pass asks every loader that is due to continue loading. It keeps making passes while at
     * least one loader reports progress, and returns whether any pass did.
     */
    @Override
    public final boolean r(long positionUs) {
        boolean madeProgress = false;
        boolean progress;
        do {
            long nextPosition = g();
            if (nextPosition == Long.MIN_VALUE) {
                // When all loaders have finished, no further pass is made, and the result so far
                // is returned.
                return madeProgress;
            }
            c1[] loaders = (c1[]) this.target;
            progress = false;
            for (c1 loader : loaders) {
                long loaderPosition = loader.g();
                // A loader is due when its next position equals the earliest one, or when it lies
                // at or before positionUs. Example: with positionUs 10000 and loaders at 8000 and
                // 12000, only the loader at 8000 is called.
                if (loaderPosition == nextPosition || (loaderPosition != Long.MIN_VALUE && loaderPosition <= positionUs)) {
                    progress |= loader.r(positionUs);
                }
            }
            madeProgress |= progress;
        } while (progress);
        return madeProgress;
    }

    @Override
    public final boolean s() {
        // The result is true as soon as any loader reports true. An empty array gives false.
        c1[] loaders = (c1[]) this.target;
        for (c1 loader : loaders) {
            if (loader.s()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public final void t() {}

    @Override
    public final i2 y(View view, i2 insets) {
        int top = insets.d();
        // L on the held l0 computes the top inset that should apply for these insets.
        int newTop = ((l0) target).L(insets, null);
        // Insets are rebuilt only when the top changes. Example: top 24 and L returning 80 give
        // insets of (left, 80, right, bottom).
        if (top != newTop) {
            int left = insets.b();
            int right = insets.c();
            int bottom = insets.a();
            com.google.mlkit.common.sdkinternal.b builder = new com.google.mlkit.common.sdkinternal.b(insets);
            androidx.core.graphics.g systemWindowInsets = androidx.core.graphics.g.b(left, newTop, right, bottom);
            ((a2) builder.b_2).g(systemWindowInsets);
            insets = builder.t();
        }
        // The original or rebuilt insets are passed to a1.j together with the view, and its result
        // is returned.
        return a1.j(view, insets);
    }

    @Override
    public final long z() {
        // Uses the same aggregation as g, but over each loader's z() value.
        c1[] loaders = (c1[]) this.target;
        long position = Long.MAX_VALUE;
        for (c1 loader : loaders) {
            long loaderPosition = loader.z();
            if (loaderPosition != Long.MIN_VALUE) {
                position = Math.min(position, loaderPosition);
            }
        }
        return position == Long.MAX_VALUE ? Long.MIN_VALUE : position;
    }

    /**
     * Builds a kind 0 map from each registration's field b to its field a. When two registrations
     * share a b, the one met later in the set's iteration order wins.
     */
    public d(Set set) {
        this.kind = 0;
        this.target = new HashMap<>();
        for (c registration : (Set<c>) set) {
            Map map = (Map) this.target;
            map.put(registration.b, registration.a);
        }
    }

    public d(int kind, androidx.camera.core.impl.n quirks) {
        this.kind = kind;
        // Kind 7 holds the IncorrectJpegMetadataQuirk itself. Any other kind holds the field a of
        // the AeFpsRangeLegacyQuirk. Either target is null when the quirk is absent.
        if (kind != 7) {
            AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) quirks.d(AeFpsRangeLegacyQuirk.class);
            if (quirk == null) {
                target = null;
            } else {
                target = quirk.a;
            }
            return;
        }
        target = (IncorrectJpegMetadataQuirk) quirks.d(IncorrectJpegMetadataQuirk.class);
    }

    public d(View view) {
        this.kind = 9;
        // From API 30 the view is wrapped in an e0 controller. Older levels use c0 around the
        // view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            androidx.core.view.e0 controller = new androidx.core.view.e0(view);
            controller.d = view;
            target = controller;
        } else {
            target = new c0(view);
        }
    }

    public d(com.google.android.exoplayer2.audio.f audioAttributes, int unused) {
        // The int argument is ignored.
        this(audioAttributes);
    }

    public d(com.google.android.exoplayer2.audio.f audioAttributes) {
        // Converts the audio attributes into a platform AudioAttributes held in target.
        this.kind = 27;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(audioAttributes.a)
                .setFlags(audioAttributes.b).setUsage(audioAttributes.c);
        int sdkInt = d0.a_3;
        // Beyond content type, flags and usage, field d is applied from API 29 and field e from
        // API 32.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            com.google.android.exoplayer2.audio.d.a(builder, audioAttributes.d);
        }
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            com.google.android.exoplayer2.audio.e.a(builder, audioAttributes.e);
        }
        target = builder.build();
    }

    public d(WindowInsetsController insetsController) {
        this.kind = 9;
        // The wrapper is built without a view and holds the given platform controller in its field
        // e.
        androidx.core.view.e0 controller = new androidx.core.view.e0(null);
        controller.e = insetsController;
        target = controller;
    }

    public d(int kind) throws XmlPullParserException {
        this.kind = kind;
        // 6 gives a new k1 config with image capture defaults, 8 gives the empty map that D fills,
        // and 29 gives the parser factory used by i. Any other value is stored as kind 5 and holds
        // the ExtraCroppingQuirk, which may be null.
        if (kind != 6) {
            if (kind != 8) {
                if (kind != 29) {
                    this.kind = 5;
                    target = (ExtraCroppingQuirk) androidx.camera.camera2.internal.compat.quirk.b.a.d(ExtraCroppingQuirk.class);
                    return;
                }
                try {
                    target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException ex) {
                    // A factory creation failure surfaces as an unchecked exception.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", ex);
                }
            }
            target = new ConcurrentHashMap<>();
            return;
        }
        target = k1.b();
        configureImageCapture();
    }

    public d(ViewFeedback feedback) {
        // Holds the feedback view with kind 16.
        this(feedback, 16);
    }

    public d(com.dropbox.core.oauth.b oauthValue) {
        // Holds the value with kind 19.
        this.kind = 19;
        this.target = oauthValue;
    }

    /**
     * Configures the given config in place, so the caller's config receives the image capture
     * defaults.
     */
    public d(k1 config) {
        this.kind = 6;
        this.target = config;
        configureImageCapture();
    }

    // Validates the target class and fills in the image capture defaults of the held config.
    private void configureImageCapture() {
        androidx.camera.core.impl.c targetClassOption = m.w4;
        Object targetName = null;
        Object targetClassValue = null;
        try {
            // f throws IllegalArgumentException when the option is absent. That case is caught and
            // treated as no class set.
            targetClassValue = ((k1) this.target).f(targetClassOption);
        } catch (IllegalArgumentException ex) {
            // option not set
        }
        Class targetClass = (Class) targetClassValue;
        // Only an unset target class, or u0 itself, is accepted. Any other class stops
        // construction with an exception that names this instance and the class.
        if (targetClass != null && !targetClass.equals(u0.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        // The capture type and the target class are always written, replacing any earlier values.
        r2 captureType = r2.IMAGE_CAPTURE;
        ((k1) this.target).m(p2.r4, captureType);
        ((k1) this.target).m(m.w4, u0.class);
        p1 options = (k1) this.target;
        androidx.camera.core.impl.c targetNameOption = m.v4;
        try {
            targetName = options.f(targetNameOption);
        } catch (IllegalArgumentException ex) {
            // option not set
        }
        // A name is generated only when none is set, so a caller's name is kept. The generated
        // name is u0's canonical name, a hyphen and a random UUID.
        if (targetName == null) {
            String name = u0.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((k1) this.target).m(m.v4, name);
        }
    }
}
