/*
 * Bundles many unrelated callback and helper roles into one object: each instance holds a target
 * object and an integer kind, and every method casts target to the type it needs, so a method
 * works only on an instance built around a matching target. Only onItemClick, onError, onSuccess
 * and the int-only constructor branch on kind. The largest group feeds Matroska/WebM parsing:
 * onElementStart and the integer, float, string and binary element handlers write into the
 * extractor held as target, mainly into the track object made at element 174. Other methods wrap
 * the "userinfo" preferences file, an Activity's action bar, a task's result, chat audio playback
 * and bottom navigation.
 */
package com.google.firebase.platforminfo;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.OverScroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.f;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.core.graphics.r;
import androidx.fragment.app.b0;
import androidx.fragment.app.e0;
import androidx.fragment.app.v0;

import com.lanrano.aiimsgeneric.Appointment.AppointmentRescheduleActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.adapter.ApprovalHandler;
import com.lanrano.aiimsgeneric.MyOrders.MyOrdersActivity;
import com.lanrano.aiimsgeneric.PatientLogin.PatientDrawerHomeActivity;
import com.lanrano.aiimsgeneric.Teleconsultency.SlotSelectionActivity;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimsgeneric.util.DispatchTask;
import com.lanrano.aiimsgeneric.util.ResultCallback;
import com.lanrano.aiimskalyani.R;
import com.example.aiims_rx_creation.Nurse.NurseDashboard;
import com.example.aiims_rx_creation.Nurse.NurseFragments.NurseHomeFragment;
import com.example.aiims_rx_creation.fragment.ProfileFragment;
import com.example.aiims_rx_creation.util.AuthCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.example.imeddeskchatbot.ApiResponseListener;
import com.example.imeddeskchatbot.AudioCompletionListener;
import com.example.imeddeskchatbot.AudioPreparedListener;
import com.example.imeddeskchatbot.ChatAdapter;
import com.example.imeddeskchatbot.ChatViewHolder;
import com.giphy.sdk.ui.views.dialogview.j;
import com.google.android.exoplayer2.extractor.s;
import com.google.android.exoplayer2.t1;
import com.google.android.gms.common.api.internal.o;
import com.google.android.gms.measurement.internal.a2;
import com.google.android.gms.measurement.internal.x1;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.t;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface method below assumes target was set by the matching constructor or factory.
 * Nothing checks this, so a mismatched call fails at its first cast with ClassCastException.
 */
public final class ContextDispatcher implements androidx.appcompat.app.d, r, ResultCallback, AuthCallback, OnCompleteListener,
        com.lanrano.aiimsgeneric.Teleconsultency.adapter.ItemClickListener, com.google.android.material.bottomnavigation.d, ApiResponseListener, o {

    public static volatile ContextDispatcher sharedInstance;

    public static ContextDispatcher defaultInstance;
    /**
     * Chosen at construction. It is read only by onItemClick (13 versus any other), onError and
     * onSuccess (14, 15 or other), and the int-only constructor, which uses it to decide what
     * target becomes.
     */
    public int kind;
    /**
     * Held as Object and cast on each use. Depending on the constructor, it may be an Activity,
     * SharedPreferences, an extractor, a task, a Thread, a collection or something else.
     */
    public Object target;

    /**
     * Stores both values as given; no check ties the kind to the type of the target.
     */
    public ContextDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Null, empty and multi-character strings all give x1.UNINITIALIZED, because TextUtils.isEmpty
     * treats null as empty. Only a single character reaches a2.c: for example "A" yields a2.c('A')
     * and "AB" yields UNINITIALIZED. Either result is wrapped with kind 29.
     */
    public static ContextDispatcher fromCharacter(final String character) {
        final x1 value =
                TextUtils.isEmpty(character) || character.length() > 1
                        ? x1.UNINITIALIZED
                        : a2.c(character.charAt(0));
        return new ContextDispatcher(value, 29);
    }


    /**
     * Falls back to params.d.a whenever no wrapper is built: on API levels below 33, and on 33 or
     * higher when the characteristics return no dynamic range profiles. Otherwise the profiles are
     * wrapped in params.c and returned with kind 4.
     */
    public static final ContextDispatcher fromCameraCharacteristics(androidx.camera.camera2.internal.compat.n cameraCharacteristics) {

        final int sdkInt = Build.VERSION.SDK_INT;
        ContextDispatcher value = null;
        // The dynamic range profiles key exists only from API 33, so it is read only inside this
        // test.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            final DynamicRangeProfiles profile =
                    (DynamicRangeProfiles) cameraCharacteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profile != null) {
                j.m("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= Build.VERSION_CODES.TIRAMISU);
                value = new ContextDispatcher(new androidx.camera.camera2.internal.compat.params.c(profile), 4);
            }
        }
        return value == null ? androidx.camera.camera2.internal.compat.params.d.a : value;
    }


    /**
     * Requires target to be an Activity. When the activity has no action bar, the description is
     * not set and nothing else happens.
     */
    @Override
    public final void A(int resourceId) {
        final ActionBar actionBar = ((Activity)target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(resourceId);
        }
    }

    /**
     * Sets the indicator and then its description on the same action bar. With no action bar,
     * neither is applied.
     */
    @Override
    public final void o(androidx.appcompat.graphics.drawable.d indicatorDrawable, int homeAsUpDescription) {
        final ActionBar actionBar = ((Activity)target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(indicatorDrawable);
            actionBar.setHomeActionContentDescription(homeAsUpDescription);
        }
    }

    /**
     * The test and the writes run under task.a's monitor, so only one call can see b_2 as false.
     * That call marks b_2, stores the exception, wakes every thread waiting on task.a and calls f.
     * Any later call throws.
     */
    public final void setError(Exception e) {
        final bolts.e task = (bolts.e) target;
        synchronized (task.a) {
            if (!task.b_2) {
                task.b_2 = true;
                task.e = e;
                task.a.notifyAll();
                task.f();
                return;
            }
        }
        // Reached only when b_2 was already true. The exception is thrown after the lock has been
        // released.
        throw new IllegalStateException("Cannot set the error on a completed task.");
    }

    /**
     * The outcome depends only on the boolean from h. True means the result was accepted; false
     * means the task was already finished, and an IllegalStateException follows.
     */
    public final void setResult(Object result) {
        if (!((bolts.e) target).h(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    /**
     * Written under "moduleName" in the preferences held as target. clearPreferences later sets
     * this key to null.
     */
    public final void saveModuleName(final String moduleName) {
        app.common.util.prefs.PrefsHelper.putString((SharedPreferences)target, "moduleName", moduleName);
    }

    /**
     * Reads the homeAsUpIndicator attribute from the action bar style, using the context from p so
     * that the action bar's theme applies when there is one. If the theme defines no such
     * attribute, the returned drawable is null.
     */
    @Override
    public final Drawable z() {
        final TypedArray array = p().obtainStyledAttributes(null, new int[] {android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        final Drawable drawable = array.getDrawable(0);
        // The array is recycled right after its single lookup and must not be read after this
        // point.
        array.recycle();
        return drawable;
    }

    /**
     * Returns the action bar's themed context when an action bar exists, else the activity itself,
     * so callers always get a context.
     */
    @Override
    public final Context p() {
        final ActionBar actionBar = ((Activity)target).getActionBar();
        if (actionBar != null) {
            return actionBar.getThemedContext();
        }
        return (Activity)target;
    }

    @Override
    public final boolean n() {
        // DISPLAY_HOME_AS_UP is a single flag bit. For example, display options of
        // DISPLAY_HOME_AS_UP | DISPLAY_SHOW_TITLE leave a nonzero mask after the AND, so the
        // method returns true.
        final ActionBar actionBar = ((Activity)target).getActionBar();
        // With no action bar the result is false.
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    /**
     * Reads field b of the argument; any object that is not an androidx.core.content.res.g fails
     * the cast.
     */
    @Override
    public final int h(Object o) {
        return ((androidx.core.content.res.g)o).b;
    }

    /**
     * Reads field c of the argument, with the same cast requirement as h.
     */
    @Override
    public final boolean k(Object o) {
        return ((androidx.core.content.res.g)o).c;
    }

    @Override
    public final void notifyListener(Object o) {
        com.google.android.material.bottomappbar.a_2.t(o);
        throw null;
    }

    @Override
    public final void onNotifyListenerFailed() {
    }

    /**
     * Stored under "crno". getCrNumber reads the same key and returns an empty string when it is
     * absent.
     */
    public final void saveCrNumber(final String crno) {
        app.common.util.prefs.PrefsHelper.putString((SharedPreferences)target, "crno", crno);
    }

    /**
     * Handles binary elements for the extractor held as target; any id not listed throws t1. Ids
     * 161 and 163 carry frame blocks and are read in stages given by G: at 0 the track number is
     * read, at 1 the rest of the header and the lace sizes are parsed, and at 2 the frames are
     * passed on. Most other ids copy contentSize bytes into a new array on the track u, after
     * calling c with the id.
     */
    public final void parseBlock(int id, int contentSize, com.google.android.exoplayer2.extractor.o input) throws IOException {
        final com.google.android.exoplayer2.extractor.mkv.d mkvExtractor = (com.google.android.exoplayer2.extractor.mkv.d)target;
        final SparseArray tracks = mkvExtractor.c_2;
        switch (id) {
            case 161:
            case 163: {
                // scratch holds the header bytes used below: indexes 0 and 1 the relative
                // timecode, index 2 the flags, index 3 the lace count, then any lace sizes.
                final com.google.android.exoplayer2.util.v scratch = mkvExtractor.g_2;
                if (mkvExtractor.G == 0) {
                    final com.google.android.exoplayer2.extractor.mkv.e varintReader = mkvExtractor.b_2;
                    mkvExtractor.M = (int) varintReader.c(input, false, true, 8);
                    mkvExtractor.N = varintReader.c;
                    mkvExtractor.I = -9223372036854775807L;
                    mkvExtractor.G = 1;
                    scratch.z(0);
                }
                final com.google.android.exoplayer2.extractor.mkv.c track =
                        (com.google.android.exoplayer2.extractor.mkv.c) tracks.get(mkvExtractor.M);

                // A block whose track number has no entry in tracks is not parsed; the else branch
                // handles it.
                if (track != null) {
                    // Throws NullPointerException when X is null, so a block is parsed only for a
                    // track whose X is set.
                    track.X.getClass();
                    if (mkvExtractor.G == 1) {
                        // Block header: track number, timecode and flags, then the lacing sizes if any.
                        mkvExtractor.h(input, 3);
                        // Bits 1 and 2 of the flags byte give the lacing mode: 0 none, 1 Xiph, 2
                        // fixed size, 3 EBML. For a flags byte of 0x86, (0x86 & 0x6) >> 1 = 3,
                        // which is EBML lacing.
                        final int lacing = (scratch.a_3[2] & 0x6) >> 1;
                        // A single frame takes everything after the track number, the timecode and
                        // the flags. With contentSize 1000 and N = 1, sizes[0] = 1000 - 1 - 3 =
                        // 996.
                        if (lacing == 0) {
                            mkvExtractor.K = 1;
                            int[] sizes = mkvExtractor.L;
                            // L is reused across blocks and only grows, to the larger of double
                            // its length or the count needed. Only the first K entries belong to
                            // the current block.
                            if (sizes == null) {
                                sizes = new int[1];
                            } else if (sizes.length < 1) {
                                sizes = new int[Math.max(sizes.length * 2, 1)];
                            }
                            mkvExtractor.L = sizes;
                            sizes[0] = contentSize - mkvExtractor.N - 3;
                        } else {
                            mkvExtractor.h(input, 4);
                            // Byte 3 stores the frame count minus one, so 0 means one frame and
                            // 255 means 256 frames.
                            final int sampleCount = (scratch.a_3[3] & 0xFF) + 1;
                            mkvExtractor.K = sampleCount;
                            int[] sizes = mkvExtractor.L;
                            if (sizes == null) {
                                sizes = new int[sampleCount];
                            } else if (sizes.length < sampleCount) {
                                sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                            }
                            mkvExtractor.L = sizes;
                            if (lacing == 2) {
                                // Fixed-size lacing splits what follows the four header bytes
                                // equally. For example, contentSize 1001, N = 1 and a count of 4
                                // give (1001 - 1 - 4) / 4 = 249 bytes per frame. Integer division
                                // drops any remainder.
                                final int remaining = contentSize - mkvExtractor.N - 4;
                                final int count = mkvExtractor.K;
                                Arrays.fill(sizes, 0, count, remaining / count);
                            } else if (lacing == 1) {
                                // Xiph lacing: each size is a run of 0xFF bytes ended by a smaller byte.
                                int headerSize = 4;
                                // Only the first K - 1 sizes are coded. The last size is whatever
                                // remains after the header and those sizes.
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int lastIndex;
                                while (true) {
                                    lastIndex = mkvExtractor.K - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    mkvExtractor.L[sampleIndex] = 0;
                                    while (true) {
                                        final int nextHeaderSize = headerSize + 1;
                                        mkvExtractor.h(input, nextHeaderSize);
                                        // headerSize is both the scratch index of the byte being
                                        // read and the header length so far. For example, bytes
                                        // 0xFF 0x2C starting at index 4 give 255 + 44 = 299 and
                                        // leave headerSize at 6.
                                        final int byteValue = scratch.a_3[headerSize] & 0xFF;
                                        final int sampleSize = mkvExtractor.L[sampleIndex] += byteValue;
                                        if (byteValue != 0xFF) {
                                            totalSize += sampleSize;
                                            sampleIndex++;
                                            headerSize = nextHeaderSize;
                                            break;
                                        }
                                        headerSize = nextHeaderSize;
                                    }
                                }
                                // Continuing the example with K = 2, N = 1 and contentSize 1000,
                                // the last frame is 1000 - 1 - 6 - 299 = 694 bytes.
                                mkvExtractor.L[lastIndex] = contentSize - mkvExtractor.N - headerSize - totalSize;
                            } else {
                                if (lacing != 3) {
                                    throw t1.a("Unexpected lacing value: " + lacing, null);
                                }
                                // EBML lacing: the first size is a varint, the following ones are signed differences.
                                int headerSize = 4;
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int lastIndex;
                                while (true) {
                                    lastIndex = mkvExtractor.K - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    mkvExtractor.L[sampleIndex] = 0;
                                    int readPosition = headerSize + 1;
                                    mkvExtractor.h(input, readPosition);
                                    // A zero first byte has no length marker bit, so it cannot
                                    // start a varint.
                                    if (scratch.a_3[headerSize] == 0) {
                                        throw t1.a("No valid varint length mask found", null);
                                    }
                                    int lengthIndex = 0;
                                    long readValue;
                                    while (true) {
                                        if (lengthIndex >= 8) {
                                            readValue = 0L;
                                            headerSize = readPosition;
                                            break;
                                        }
                                        // This parses as 1 << (7 - lengthIndex), because
                                        // subtraction binds tighter than shift. The first set bit
                                        // from the top gives the number of extra bytes; for
                                        // example, 0x40 gives lengthIndex 1, meaning one extra
                                        // byte.
                                        final int lengthMask = 1 << 7 - lengthIndex;
                                        if ((scratch.a_3[headerSize] & lengthMask) == 0) {
                                            lengthIndex++;
                                            continue;
                                        }
                                        final int endPosition = readPosition + lengthIndex;
                                        mkvExtractor.h(input, endPosition);
                                        // The marker bit is masked off and the extra bytes are
                                        // appended big-endian, so 0x40 0x64 reads as 100.
                                        readValue = scratch.a_3[headerSize] & 0xFF & ~lengthMask;
                                        for (; readPosition < endPosition; readPosition++) {
                                            readValue = readValue << 8 | scratch.a_3[readPosition] & 0xFF;
                                        }
                                        // Sizes after the first are signed differences stored with
                                        // a bias of 2^(7·lengthIndex + 6) - 1. For a one-byte
                                        // value the bias is 63, so 0xC0 (64 after masking) means
                                        // +1.
                                        if (sampleIndex > 0) {
                                            readValue -= (1L << lengthIndex * 7 + 6) - 1L;
                                        }
                                        headerSize = endPosition;
                                        break;
                                    }
                                    // The difference must fit in an int before it is added to the
                                    // previous size; otherwise t1 is thrown.
                                    if (readValue < Integer.MIN_VALUE || readValue > Integer.MAX_VALUE) {
                                        throw t1.a("EBML lacing sample size out of range.", null);
                                    }
                                    int sampleSize = (int) readValue;
                                    final int[] laceSizes = mkvExtractor.L;
                                    // Continuing the example, a first size of 100 and a difference
                                    // of +1 give sizes of 100 and 101.
                                    if (sampleIndex != 0) {
                                        sampleSize += laceSizes[sampleIndex - 1];
                                    }
                                    laceSizes[sampleIndex] = sampleSize;
                                    totalSize += sampleSize;
                                    sampleIndex++;
                                }
                                // As with Xiph lacing, the last frame gets the bytes left after
                                // the header and all the coded sizes.
                                mkvExtractor.L[lastIndex] = contentSize - mkvExtractor.N - headerSize - totalSize;
                            }
                        }
                        // a_3[0] is a signed byte, so the shifted pair forms a signed 16-bit
                        // timecode: bytes 0xFF 0xF6 give -10. k's result for this value is added
                        // to B, which element 231 sets in onIntegerElement.
                        mkvExtractor.H = mkvExtractor.k(scratch.a_3[0] << 8 | (scratch.a_3[1] & 0xFF)) + mkvExtractor.B;
                        // O becomes 1 when track.d is 2, or for an id-163 block whose flags byte
                        // has bit 0x80 set; otherwise it is 0. It is passed with every sample
                        // written below.
                        mkvExtractor.O = ((track.d != 2 && (id != 163 || (scratch.a_3[2] & 0x80) != 0x80)) ? 0 : 1);
                        // Stage 2 begins with the frame index J at 0.
                        mkvExtractor.G = 2;
                        mkvExtractor.J = 0;
                    }
                    // For id 163, each frame goes through l and is written with e immediately. G
                    // then returns to 0 for the next block.
                    if (id == 163) {
                        while (mkvExtractor.J < mkvExtractor.K) {
                            final int sampleSize = mkvExtractor.l(input, track, mkvExtractor.L[mkvExtractor.J], false);
                            // Frame times step from H by J * track.e / 1000, evaluated left to
                            // right. For example, H = 5000, J = 2 and track.e = 23000 give 5046.
                            final long sampleTime = mkvExtractor.H + mkvExtractor.J * track.e / 1000;
                            mkvExtractor.e(track, sampleTime, mkvExtractor.O, sampleSize, 0);
                            ++mkvExtractor.J;
                        }
                        mkvExtractor.G = 0;
                        return;
                    }
                    // For id 161, each frame size is replaced by what l returns with its last
                    // argument true. G stays at 2, which case 165 tests.
                    while (mkvExtractor.J < mkvExtractor.K) {
                        final int[] sizes = mkvExtractor.L;
                        final int sampleIndex = mkvExtractor.J;
                        sizes[sampleIndex] = mkvExtractor.l(input, track, sizes[sampleIndex], true);
                        ++mkvExtractor.J;
                    }
                    return;
                } else {
                    // With no track for M, the remaining contentSize - N bytes go to input.n, and
                    // the next block starts again at stage 0.
                    input.n(contentSize - mkvExtractor.N);
                    mkvExtractor.G = 0;
                    return;
                }
            }
            case 165:
                // Outside stage 2, this call returns without reading any of the element's bytes.
                if (mkvExtractor.G == 2) {
                    final com.google.android.exoplayer2.extractor.mkv.c track =
                            (com.google.android.exoplayer2.extractor.mkv.c) tracks.get(mkvExtractor.M);
                    // The data is kept only when P, set by element 238 in onIntegerElement, equals
                    // 4 and the block's track has b equal to "V_VP9". In that case the bytes are
                    // read into buffer n, sized to contentSize; otherwise they go to input.n.
                    if (mkvExtractor.P == 4 && "V_VP9".equals(track.b)) {
                        final com.google.android.exoplayer2.util.v supplementalData = mkvExtractor.n;
                        supplementalData.z(contentSize);
                        input.readFully(supplementalData.a_3, 0, contentSize);
                        return;
                    }
                    input.n(contentSize);
                    return;
                } else {
                    return;
                }
            case 18402: {
                // The bytes are copied out in full, then wrapped with the constants 1, 0, 0 in a z
                // that is stored as u.j.
                byte[] array = new byte[contentSize];
                input.readFully(array, 0, contentSize);
                mkvExtractor.c(id);
                mkvExtractor.u.j = new com.google.android.exoplayer2.extractor.z(1, 0, 0, array);
                return;
            }
            case 21419: {
                // The buffer is zeroed and the contentSize bytes are written right-aligned within
                // four bytes, so a 2-byte value 0x12 0x34 lands as 00 00 12 34. The position is
                // then set to 0, and t() gives the number stored in w, which onElementStart resets
                // to -1 at element 19899.
                final com.google.android.exoplayer2.util.v seekEntryId = mkvExtractor.i_2;
                Arrays.fill(seekEntryId.a_3, (byte)0);
                input.readFully(seekEntryId.a_3, 4 - contentSize, contentSize);
                seekEntryId.C(0);
                mkvExtractor.w = (int)seekEntryId.t();
                return;
            }
            case 25506:
                mkvExtractor.c(id);
                mkvExtractor.u.k = new byte[contentSize];
                input.readFully(mkvExtractor.u.k, 0, contentSize);
                return;
            case 30322:
                mkvExtractor.c(id);
                mkvExtractor.u.v = new byte[contentSize];
                input.readFully(mkvExtractor.u.v, 0, contentSize);
                return;
            case 16877: {
                mkvExtractor.c(id);
                final com.google.android.exoplayer2.extractor.mkv.c u = mkvExtractor.u;
                // The data is kept only when u.g, set by element 16871 in onIntegerElement, equals
                // one of the two listed values. For any other value, the bytes go to input.n
                // instead.
                if (u.g != 1685485123) {
                    final int g = u.g;
                    if (g != 1685480259) {
                        input.n(contentSize);
                        return;
                    }
                }
                u.N = new byte[contentSize];
                input.readFully(u.N, 0, contentSize);
                return;
            }
            case 16981:
                mkvExtractor.c(id);
                mkvExtractor.u.i = new byte[contentSize];
                input.readFully(mkvExtractor.u.i, 0, contentSize);
                return;
            default:
                // Reached for any binary element id not handled above.
                throw t1.a("Unexpected id: " + id, null);
        }
    }

    /**
     * kind 13 serves the reschedule screen and any other kind serves the slot selection screen. In
     * both cases position indexes the activity's dateList and must be in range.
     */
    @Override
    public final void onItemClick(final int position) {
        switch (kind) {
            case 13: {
                final com.lanrano.aiimsgeneric.Appointment.model.DateItem dateItem =
                        (com.lanrano.aiimsgeneric.Appointment.model.DateItem) ((AppointmentRescheduleActivity) target).dateList.get(position);
                ((AppointmentRescheduleActivity) target).selectedDateText.setText(dateItem.displayDate);
                final String bookedDate = ((AppointmentRescheduleActivity) target).appointment.appointmentDate;
                final String date = dateItem.date;
                // A selected date that matches the booked date, ignoring case, hides the slot list
                // and shows the booked slot with a refusal message instead of loading slots. A
                // null bookedDate counts as no match.
                if (date.equalsIgnoreCase(bookedDate)) {
                    ((AppointmentRescheduleActivity) target).slotsLayout.setVisibility(View.GONE);
                    final AppointmentRescheduleActivity activity = (AppointmentRescheduleActivity) target;
                    activity.slotText.setText(activity.appointment.bookedSlot);
                    ((AppointmentRescheduleActivity) target).messageText
                            .setText("Appointment is already booked for the selected date. Please select another date to reschedule the appointment.");
                    ((AppointmentRescheduleActivity) target).statusImage.setBackgroundResource(R.drawable.thumbs_down);
                } else {
                    final AppointmentRescheduleActivity activity = (AppointmentRescheduleActivity) target;
                    activity.loadSlots(date, activity.unitCode);
                }
                return;
            }
            default: {
                final com.lanrano.aiimsgeneric.Teleconsultency.model.DateItem dateItem =
                        (com.lanrano.aiimsgeneric.Teleconsultency.model.DateItem) ((SlotSelectionActivity) target).dateList.get(position);
                ((SlotSelectionActivity) target).selectedDateText.setText(dateItem.displayDate);
                final SlotSelectionActivity activity = (SlotSelectionActivity) target;
                final String unitCode = activity.unitCode;
                // Unlike kind 13, there is no booked-date check here; slots always load for the
                // chosen date.
                activity.loadSlots(dateItem.date, unitCode);
                return;
            }
        }
    }

    /**
     * Adds e to t.e when b is true and removes it otherwise, while holding t's monitor. Adding an
     * entry that is already present, or removing one that is absent, leaves the set unchanged;
     * insertion order is kept.
     */
    public final void updateEntrySet(Object ref, boolean b) {
        final com.facebook.cache.common.e e = (com.facebook.cache.common.e)ref;
        final t t = (t)target;
        synchronized (t) {
            if (b) {
                ((LinkedHashSet) t.e).add(e);
            } else {
                ((LinkedHashSet) t.e).remove(e);
            }
        }
    }

    /**
     * Pairs with the element handlers below, each of which casts target to this extractor type.
     */
    public ContextDispatcher(com.google.android.exoplayer2.extractor.mkv.d mkvExtractor) {
        this(mkvExtractor, 26);
    }


    /**
     * Receives an element id n and two longs. For most ids it resets per-element state or records
     * positions; ids not listed do nothing. b0 is first passed to c.k before any case runs.
     */
    public final void onElementStart(long l1, final int n, long l2) throws t1 {
        final com.google.android.exoplayer2.extractor.mkv.d mkvExtractor = (com.google.android.exoplayer2.extractor.mkv.d)target;
        com.payu.gpay.utils.c.k(mkvExtractor.b0);
        switch (n) {
            // 160 clears Q and R, which elements 251 and 30114 set in onIntegerElement.
            case 160:
                mkvExtractor.Q = false;
                mkvExtractor.R = 0L;
                return;
            // Each 174 start replaces u with a new track filled with defaults, so no values carry
            // over from the previous track. Most setters below call c with the id before writing
            // to u.
            case 174: {
                final com.google.android.exoplayer2.extractor.mkv.c track = new com.google.android.exoplayer2.extractor.mkv.c();
                track.m = -1;
                track.n = -1;
                track.o = -1;
                track.p = -1;
                track.q = 0;
                track.r = -1;
                track.s = 0.0F;
                track.t = 0.0F;
                track.u = 0.0F;
                track.v = null;
                track.w = -1;
                track.x = false;
                track.y = -1;
                track.z = -1;
                track.A = -1;
                track.B = 1000;
                track.C = 200;
                track.D = -1.0F;
                track.E = -1.0F;
                track.F = -1.0F;
                track.G = -1.0F;
                track.H = -1.0F;
                track.I = -1.0F;
                track.J = -1.0F;
                track.K = -1.0F;
                track.L = -1.0F;
                track.M = -1.0F;
                track.O = 1;
                track.P = -1;
                track.Q = 8000;
                track.R = 0L;
                track.S = 0L;
                track.V = true;
                track.W = "eng";
                mkvExtractor.u = track;
                return;
            }
            // Clearing E lets onIntegerElement accept one more value for 241; it ignores any
            // further ones until the next 187 start.
            case 187:
                mkvExtractor.E = false;
                return;
            // Both are reset to -1, so the values read for the next entry (21419 in parseBlock and
            // 21420 in onIntegerElement) start out unset.
            case 19899:
                mkvExtractor.w = -1;
                mkvExtractor.x = -1L;
                return;
            case 20533:
                mkvExtractor.c(n);
                mkvExtractor.u.h = true;
                return;
            case 21968:
                mkvExtractor.c(n);
                mkvExtractor.u.x = true;
                return;
            // A q of -1 counts as unset. The first such element records l1 in q and l2 in p. A
            // repeat with the same l1 is accepted; a different l1 throws.
            case 408125543:
                if (mkvExtractor.q != -1L && mkvExtractor.q != l1) {
                    throw t1.a("Multiple Segment elements not supported", null);
                }
                mkvExtractor.q = l1;
                mkvExtractor.p = l2;
                return;
            // The new C and D objects receive values from elements 179 and 241 in
            // onIntegerElement.
            case 475249515:
                mkvExtractor.C = new com.facebook.react.common.c();
                mkvExtractor.D = new com.facebook.react.common.c();
                return;
            // Acts at most once per extractor: once b0.a has been called, v is true and later
            // starts return early. When d is set and z is not -1, it only sets y and leaves v
            // false.
            case 524531317:
                if (mkvExtractor.v) {
                    return;
                }
                if (mkvExtractor.d && mkvExtractor.z != -1L) {
                    mkvExtractor.y = true;
                    return;
                }
                mkvExtractor.b0.a(new s(mkvExtractor.t));
                mkvExtractor.v = true;
                return;
            default:
                return;
        }
    }

    /**
     * Only four ids are handled and others are ignored. A null value for 17026 fails both equals
     * checks and throws "DocType null not supported".
     */
    public final void onStringElement(final int n, final String value) throws t1 {
        final com.google.android.exoplayer2.extractor.mkv.d mkvExtractor = (com.google.android.exoplayer2.extractor.mkv.d)target;
        if (n == 17026) {
            // Only "webm" and "matroska" are accepted, and the comparison is case-sensitive.
            if (!"webm".equals(value) && !"matroska".equals(value)) {
                throw t1.a("DocType " + value + " not supported", null);
            }
        } else if (n == 134) {
          mkvExtractor.c(n);
          mkvExtractor.u.b = value;
        }
        else if (n == 21358)
        {
          mkvExtractor.c(n);
          mkvExtractor.u.a = value;
        }
        else if (n == 2274716)
        {
          mkvExtractor.c(n);
          mkvExtractor.u.W = value;
        }
    }

    /**
     * Returns an empty string, not null, when no number is stored.
     */
    public final String getCrNumber() {
        return ((SharedPreferences)target).getString("crno", "");
    }

    /**
     * The whole file is cleared and applied first; the puts that follow are written by commit.
     * Because putString with null removes a key, after commit hospSelectedType holds "Nearby
     * Hospital", hospNameConfirm and hospScreenVisited hold false, and every other listed key is
     * absent.
     */
    public final void clearPreferences() {
        final SharedPreferences.Editor edit = ((SharedPreferences)target).edit();
        edit.clear();
        edit.apply();
        edit.putString("crno", null);
        edit.putString("mobileno", null);
        edit.putString("patientHasWallet", null);
        edit.putString("isMultiCr", null);
        edit.putString("crlist", null);
        edit.putString("signupname", null);
        edit.putString("patName", null);
        edit.putString("newpatientcrno", null);
        edit.putString("accountNumber", null);
        edit.putString("fcmTokenDoctor", null);
        edit.putString("hospitalType", null);
        edit.putString("firstTime", null);
        edit.putString("latLong", null);
        edit.putString("hospName", "Select Hospital");
        edit.putString("hospSelectedType", "Nearby Hospital");
        edit.putBoolean("hospNameConfirm", false);
        edit.putBoolean("hospScreenVisited", false);
        edit.putString("ndhmHealthId", null);
        edit.putString("username", null);
        edit.putString("seatid", null);
        edit.putString("moduleName", null);
        edit.putString("userId", null);
        edit.putString("doctorusername", null);

        edit.putString("employeeCode", null);
        edit.putString("newPatientDetails", null);
        edit.putString("token", null);
        edit.putString("hospCode", null);
        edit.putString("hospName", null);
        edit.putString("PatientDetails", null);

        edit.commit();
    }



    /**
     * Handles integer elements. Some ids only validate a value and throw t1 if it is unsupported;
     * others store the value on the extractor, or on the track u after calling c with the id.
     * Unlisted ids are ignored. Values narrowed with (int) keep only their low 32 bits.
     */
    public final void onIntegerElement(final int n, final long n2) throws t1 {
        final com.google.android.exoplayer2.extractor.mkv.d mkvExtractor = (com.google.android.exoplayer2.extractor.mkv.d)target;
        switch (n) {
            // Each of these checks accepts a single value or a small range. For example, 17029
            // allows 1 or 2, so a value of 3 throws "DocTypeReadVersion 3 not supported".
            case 20529: {
                if (n2 != 0L) {
                    throw t1.a("ContentEncodingOrder " + n2 + " not supported", null);
                }
                return;
            }
            case 20530: {
                if (n2 != 1L) {
                    throw t1.a("ContentEncodingScope " + n2 + " not supported", null);
                }
                return;
            }
            case 131:
                mkvExtractor.c(n);
                mkvExtractor.u.d = (int)n2;
                return;
            case 136: {
                mkvExtractor.c(n);
                // Only exactly 1 gives true; 0, 2 and any other value give false.
                mkvExtractor.u.V = (n2 == 1L);
                return;
            }
            case 155:
                mkvExtractor.I = mkvExtractor.k(n2);
                return;
            case 159:
                mkvExtractor.c(n);
                mkvExtractor.u.O = (int)n2;
                return;
            case 176:
                mkvExtractor.c(n);
                mkvExtractor.u.m = (int)n2;
                return;
            case 179:
                mkvExtractor.b(n);
                // The value goes through k before being added to C, whereas 241 adds its raw value
                // to D.
                mkvExtractor.C.a(mkvExtractor.k(n2));
                return;
            case 186:
                mkvExtractor.c(n);
                mkvExtractor.u.n = (int)n2;
                return;
            case 215:
                mkvExtractor.c(n);
                mkvExtractor.u.c = (int)n2;
                return;
            case 231:
                mkvExtractor.B = mkvExtractor.k(n2);
                return;
            case 238:
                mkvExtractor.P = (int)n2;
                return;
            case 241:
                // Only the first 241 after a 187 start is added. E stays true until onElementStart
                // clears it.
                if (!mkvExtractor.E) {
                    mkvExtractor.b(n);
                    mkvExtractor.D.a(n2);
                    mkvExtractor.E = true;
                }
                return;
            case 251: {
                mkvExtractor.Q = true;
                return;
            }
            case 16871: {
                mkvExtractor.c(n);
                mkvExtractor.u.g = (int) n2;
                return;
            }
            case 16980: {
                if (n2 != 3L) {
                    throw t1.a("ContentCompAlgo " + n2 + " not supported", null);
                }
                return;
            }
            case 17029: {
                if (n2 < 1L || n2 > 2L) {
                    throw t1.a("DocTypeReadVersion " + n2 + " not supported", null);
                }
                return;
            }
            case 17143: {
                if (n2 != 1L) {
                    throw t1.a("EBMLReadVersion " + n2 + " not supported", null);
                }
                return;
            }
            case 18401: {
                if (n2 != 5L) {
                    throw t1.a("ContentEncAlgo " + n2 + " not supported", null);
                }
                return;
            }
            case 18408: {
                if (n2 != 1L) {
                    throw t1.a("AESSettingsCipherMode " + n2 + " not supported", null);
                }
                return;
            }
            case 21420:
                // The stored value is made absolute by adding q, which the 408125543 element start
                // set. For example, 500 with q = 40 gives 540.
                mkvExtractor.x = n2 + mkvExtractor.q;
                return;
            case 21432: {
                // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3 in u.w. Any other value leaves w
                // unchanged, which is -1 on a new track.
                final int n3 = (int)n2;
                mkvExtractor.c(n);
                if (n3 == 0) {
                    mkvExtractor.u.w = 0;
                    return;
                }
                if (n3 == 1) {
                    mkvExtractor.u.w = 2;
                    return;
                }
                if (n3 == 3) {
                    mkvExtractor.u.w = 1;
                    return;
                }
                if (n3 != 15) {
                    return;
                }
                mkvExtractor.u.w = 3;
                return;
            }
            case 21680: {
                mkvExtractor.c(n);
                mkvExtractor.u.o = (int) n2;
                return;
            }
            case 21682: {
                mkvExtractor.c(n);
                mkvExtractor.u.q = (int) n2;
                return;
            }
            case 21690: {
                mkvExtractor.c(n);
                mkvExtractor.u.p = (int) n2;
                return;
            }
            case 21930: {
                mkvExtractor.c(n);
                // As with 136, only exactly 1 gives true.
                mkvExtractor.u.U = (n2 == 1L);
                return;
            }
            case 21998:
                mkvExtractor.c(n);
                mkvExtractor.u.f = (int)n2;
                return;
            case 22186: {
                mkvExtractor.c(n);
                mkvExtractor.u.R = n2;
                return;
            }
            case 22203: {
                mkvExtractor.c(n);
                mkvExtractor.u.S = n2;
                return;
            }
            case 25188: {
                mkvExtractor.c(n);
                mkvExtractor.u.P = (int) n2;
                return;
            }
            case 30114: {
                mkvExtractor.R = n2;
                return;
            }
            case 30321: {
                mkvExtractor.c(n);
                // Only values 0 to 3 are copied to u.r; other values leave r at its earlier value,
                // which is -1 on a new track.
                switch ((int) n2) {
                    case 0:
                        mkvExtractor.u.r = 0;
                        return;
                    case 1:
                        mkvExtractor.u.r = 1;
                        return;
                    case 2:
                        mkvExtractor.u.r = 2;
                        return;
                    case 3:
                        mkvExtractor.u.r = 3;
                        return;
                }
                return;
            }
            case 2352003:
                mkvExtractor.c(n);
                mkvExtractor.u.e = (int)n2;
                return;
            case 2807729: {
                // This value is kept raw in r, while values for 155 and 231 go through k first.
                mkvExtractor.r = n2;
                return;
            }
            case 21945: {
                mkvExtractor.c(n);
                // Swaps the codes, so 1 becomes 2 and 2 becomes 1. Other values leave u.A at -1 or
                // at its earlier value.
                switch ((int) n2) {
                    case 1:
                        mkvExtractor.u.A = 2;
                        return;
                    case 2:
                        mkvExtractor.u.A = 1;
                        return;
                    default:
                        return;
                }
            }

            case 21946: {
                mkvExtractor.c(n);
                int colorTransfer;
                // 1, 6 and 7 all map to 3, 16 maps to 6 and 18 to 7. A result of -1 means no
                // mapping and leaves u.z unchanged.
                switch ((int) n2) {
                    case 1:
                    case 6:
                    case 7: {
                        colorTransfer = 3;
                        break;
                    }
                    case 16:
                        colorTransfer = 6;
                        break;
                    case 18:
                        colorTransfer = 7;
                        break;
                    default:
                        colorTransfer = -1;
                        break;
                }
                if (colorTransfer != -1) {
                    mkvExtractor.u.z = colorTransfer;
                    return;
                }
                return;
            }

            case 21947: {
                mkvExtractor.c(n);
                // x is set even when the primaries value has no colour-space mapping and y keeps its
                // old value.
                mkvExtractor.u.x = true;
                final int colorSpace = com.google.android.exoplayer2.video.b.a((int) n2);
                if (colorSpace != -1) {
                    mkvExtractor.u.y = colorSpace;
                    return;
                }
                return;
            }

            case 21948: {
                mkvExtractor.c(n);
                mkvExtractor.u.B = (int) n2;
                return;
            }

            case 21949: {
                mkvExtractor.c(n);
                mkvExtractor.u.C = (int) n2;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Ids not listed are ignored. 181 is truncated to an int, so 44100.0 stores 44100 and 22050.7
     * stores 22050. 17545 is cast to long, which drops the fraction. The remaining ids are
     * narrowed to float on the track u after calling c.
     */
    public final void onFloatElement(final int n, final double n2) throws t1 {
        final com.google.android.exoplayer2.extractor.mkv.d mkvExtractor = (com.google.android.exoplayer2.extractor.mkv.d)target;
        if (n == 181) {
            mkvExtractor.c(n);
            mkvExtractor.u.Q = (int)n2;
            return;
        }
        if (n == 17545) {
            mkvExtractor.s_2 = (long)n2;
            return;
        }
      switch (n) {
        case 30325:
          mkvExtractor.c(n);
          mkvExtractor.u.u = (float)n2;
          return;
        case 30324:
          mkvExtractor.c(n);
          mkvExtractor.u.t = (float)n2;
          return;
        case 30323:
          mkvExtractor.c(n);
          mkvExtractor.u.s = (float)n2;
          return;
        case 21978:
          mkvExtractor.c(n);
          mkvExtractor.u.M = (float)n2;
          return;
        case 21977:
          mkvExtractor.c(n);
          mkvExtractor.u.L = (float)n2;
          return;
        case 21976:
          mkvExtractor.c(n);
          mkvExtractor.u.K = (float)n2;
          return;
        case 21975:
          mkvExtractor.c(n);
          mkvExtractor.u.J = (float)n2;
          return;
        case 21974:
          mkvExtractor.c(n);
          mkvExtractor.u.I = (float)n2;
          return;
        case 21973:
          mkvExtractor.c(n);
          mkvExtractor.u.H = (float)n2;
          return;
        case 21972:
          mkvExtractor.c(n);
          mkvExtractor.u.G = (float)n2;
          return;
        case 21971:
          mkvExtractor.c(n);
          mkvExtractor.u.F = (float)n2;
          return;
        case 21970:
          mkvExtractor.c(n);
          mkvExtractor.u.E = (float)n2;
          return;
        case 21969:
          mkvExtractor.c(n);
          mkvExtractor.u.D = (float)n2;
          return;
    }
  }

    /**
     * Written under "department". clearPreferences does not list this key, but its clear() call
     * still removes it.
     */
    public final void saveDepartment(final String department) {
        app.common.util.prefs.PrefsHelper.putString((SharedPreferences)target, "department", department);
    }

    /**
     * A failed task returns without further action. On success, the result is taken as a String
     * token and submitted only when the stored token is null or differs ignoring case. For
     * example, a stored "abc" and a result of "ABC" submit nothing.
     */
    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            task.getException();
            return;
        }
        final String token = (String)task.getResult();
        // getFcmToken is called twice; a null first result short-circuits before equalsIgnoreCase
        // runs.
        if (((PatientDrawerHomeActivity)target).sessionPrefs.getFcmToken() == null || !((PatientDrawerHomeActivity)target).sessionPrefs.getFcmToken().equalsIgnoreCase(token)) {
            ((PatientDrawerHomeActivity)target).taskRunner.submit(new DispatchTask(this, token, 7));
        }

    }

    /**
     * Expects target to be an f whose c field holds the ChatViewHolder and whose f field holds the
     * ChatAdapter. The play button is shown again and the loading view stopped before any parsing,
     * so the row is reset whether playback starts or fails.
     */
    @Override
    public final void onResponse(final JSONObject response) {
        ((ChatViewHolder)((f)target).c).playButton.setVisibility(View.VISIBLE);
        ((ChatViewHolder)((f)target).c).loadingView.setVisibility(View.GONE);
        ((ChatViewHolder)((f)target).c).loadingView.c();
        response.toString();
        try {
            // A missing "audio" field raises JSONException, which is handled by the last catch.
            final String audioBase64 = response.getString("audio");
            try {
                // The base64 payload is handed to the player as a data URI labelled audio/mp3, so
                // no file is written.
                final String dataUri = "data:audio/mp3;base64," + audioBase64;
                // prepareAsync returns at once. The prepared and completion listeners are attached
                // only after this try block completes without an exception.
                try {
                    ((ChatAdapter)((f) target).f).mediaPlayer.setDataSource(dataUri);
                    ((ChatAdapter)((f) target).f).mediaPlayer.prepareAsync();
                    ((ChatAdapter)((f) target).f).mediaPlayer.setVolume(100.0f, 100.0f);
                    ((ChatAdapter)((f) target).f).mediaPlayer.setLooping(false);
                }
                catch (IllegalArgumentException | SecurityException | IllegalStateException ex) {
                    if (((ChatAdapter)((f) target).f).isEnglish) {
                        Toast.makeText(((ChatAdapter)((f) target).f).context, "Unable to Play Audio", Toast.LENGTH_LONG).show();
                    }
                    else {
                        Toast.makeText(((ChatAdapter)((f) target).f).context, "\u0911\u0921\u093f\u092f\u094b \u091a\u0932\u093e\u0928\u0947 \u092e\u0947\u0902 \u0905\u0938\u092e\u0930\u094d\u0925", Toast.LENGTH_LONG).show();
                    }
                    ((ChatAdapter)((f) target).f).playingPosition = -1;
                    ((ChatAdapter)((f) target).f).mediaPlayer.release();
                    ((ChatAdapter)((f) target).f).mediaPlayer = null;
                    return;
                }
                catch (IOException ioException) {
                    ioException.printStackTrace();
                    if (((ChatAdapter)((f) target).f).isEnglish) {
                        Toast.makeText(((ChatAdapter)((f) target).f).context, "Unable to Play Audio", Toast.LENGTH_LONG).show();
                    }
                    else {
                        Toast.makeText(((ChatAdapter)((f) target).f).context, "\u0911\u0921\u093f\u092f\u094b \u091a\u0932\u093e\u0928\u0947 \u092e\u0947\u0902 \u0905\u0938\u092e\u0930\u094d\u0925", Toast.LENGTH_LONG).show();
                    }
                    ((ChatAdapter)((f) target).f).playingPosition = -1;
                    ((ChatAdapter)((f) target).f).mediaPlayer.release();
                    ((ChatAdapter)((f) target).f).mediaPlayer = null;
                    return;
                }
                ((ChatAdapter)((f) target).f).mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
                ((ChatAdapter)((f) target).f).mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
            }
            catch (Exception ex4) {
                ex4.printStackTrace();
                if (((ChatAdapter)((f) target).f).isEnglish) {
                    Toast.makeText(((ChatAdapter)((f) target).f).context, "Unable to Play Audio", Toast.LENGTH_LONG).show();
                }
                else {
                    Toast.makeText(((ChatAdapter)((f) target).f).context, "\u0911\u0921\u093f\u092f\u094b \u091a\u0932\u093e\u0928\u0947 \u092e\u0947\u0902 \u0905\u0938\u092e\u0930\u094d\u0925", Toast.LENGTH_LONG).show();
                }
                ((ChatAdapter)((f) target).f).playingPosition = -1;
                ((ChatAdapter)((f) target).f).mediaPlayer.release();
                ((ChatAdapter)((f) target).f).mediaPlayer = null;
            }
        }
        catch (JSONException ex5) {
            if (((ChatAdapter)((f) target).f).isEnglish) {
                Toast.makeText(((ChatAdapter)((f) target).f).context, "Unable to Play Audio", Toast.LENGTH_LONG).show();
            }
            else {
                Toast.makeText(((ChatAdapter)((f) target).f).context, "\u0911\u0921\u093f\u092f\u094b \u091a\u0932\u093e\u0928\u0947 \u092e\u0947\u0902 \u0905\u0938\u092e\u0930\u094d\u0925", Toast.LENGTH_LONG).show();
            }
            ((ChatAdapter)((f) target).f).playingPosition = -1;
            ((ChatAdapter)((f) target).f).mediaPlayer.release();
            ((ChatAdapter)((f) target).f).mediaPlayer = null;
            ex5.printStackTrace();
        }
    }

    /**
     * Unlike the other getters, returns null when "auth_token" is absent.
     */
    public final String getAuthToken() {
        return ((SharedPreferences)target).getString("auth_token", null);
    }

    @Override
    public final void onError(final String message) {
        // kind 14 ignores errors. kind 15 clears the order progress, and other kinds reset the
        // chat row and release the player.
        switch (kind) {
            case 14:
                return;
            case 15:
                ((MyOrdersActivity) target).showProgress(false);
                Toast.makeText(((MyOrdersActivity)target), "Failed to get data!", Toast.LENGTH_SHORT).show();
                return;
            default: {
                // The message is shown as received, then the row and player are reset in the same
                // way as onResponse's failure paths.
                Toast.makeText(((ChatAdapter) ((f) target).f).context, message, Toast.LENGTH_SHORT).show();
                ((ChatViewHolder) ((f) target).c).playButton.setVisibility(View.VISIBLE);
                ((ChatViewHolder) ((f) target).c).loadingView.setVisibility(View.GONE);
                ((ChatViewHolder) ((f) target).c).loadingView.c();
                ((ChatAdapter) ((f) target).f).playingPosition = -1;
                ((ChatAdapter) ((f) target).f).mediaPlayer.release();
                ((ChatAdapter) ((f) target).f).mediaPlayer = null;
                return;
            }
        }
    }

    @Override
    public final void onSuccess(final String authToken) {
        // kind 14 sends the approval notice. Other kinds reload the order list with authToken
        // passed to the request.
        switch (kind) {
            case 14:
                ((ApprovalHandler) target).notificationSender.sendNotification("eConsultation Request Approved", "Your eConsultation request for " + ((ApprovalHandler) target).request.getPatientName() + " has been approved by " + ((ApprovalHandler) target).session.getDoctorName() + ". The doctor will call you soon, please visit \u201cConsultation and Status\u201d page and wait for join video call link to be shown.", ((ApprovalHandler) target).request.getFcmToken(), authToken);
                return;
            default:
                final String username = ((MyOrdersActivity)target).userPrefs.getUsername();
                final String hospitalCode = ApiUrls.hospitalCode;
                ((MyOrdersActivity)target).orderList.clear();
                ((MyOrdersActivity)target).showProgress(true);
                // The list is emptied and progress shown before the request is queued, so old
                // entries are gone while it runs. authToken is passed into the request, and both
                // listeners are built with the value 1.
                VolleySingleton.getInstance(((MyOrdersActivity)target)).add(new com.lanrano.aiimsgeneric.MyOrders.OrderListRequest(ApiUrls.myOrdersUrl, new com.lanrano.aiimsgeneric.MyOrders.OrderResponseListener((MyOrdersActivity)target, hospitalCode, username, 1), new com.lanrano.aiimsgeneric.MyOrders.OrderErrorListener((MyOrdersActivity)target, 1), username, hospitalCode, authToken));
                return;
        }
    }

    /**
     * The home and profile items each show a new fragment in frame_layout through a transaction on
     * the dashboard's support fragment manager; other items change nothing. True is returned for
     * every item, including unmatched ones.
     */
    @Override
    public final boolean d(MenuItem item) {
        final int itemId = item.getItemId();
        b0 fragment;
        if (itemId == R.id.home) {
            fragment = new NurseHomeFragment();
        }
        else if (itemId == R.id.profile) {
            fragment = new ProfileFragment();
        }
        else {
            fragment = null;
        }
        if (fragment != null) {
            final e0 activity = (NurseDashboard)target;
            final v0 supportFragmentManager = activity.getSupportFragmentManager();
            supportFragmentManager.getClass();
            final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.e(R.id.frame_layout, fragment, null);
            transaction.h(false);
        }
        return true;
    }

    /**
     * This getter and the two below return an empty string, not null, for an absent key.
     */
    public final String getSeatId() {
        return ((SharedPreferences)target).getString("seatid", "");
    }

    public final String getUsername() {
        return ((SharedPreferences)target).getString("username", "");
    }

    public final String getHospitalCode() {
        return ((SharedPreferences)target).getString("hospCode", "");
    }

    /**
     * Written under "username", which getUsername reads and clearPreferences sets to null.
     */
    public final void saveUsername(final String username) {
        app.common.util.prefs.PrefsHelper.putString((SharedPreferences)target, "username", username);
    }

    /**
     * The first call made while target is null records the calling thread. Every call then passes
     * the stored thread and the current one to j.e, and j.e's result to b.c. target must be null
     * or a Thread here, as left by the int constructor with kind 23 or 25.
     */
    public final void bindToCurrentThread() {
        final Thread currentThread = Thread.currentThread();
        if (target == null) {
            target = currentThread;
        }
        com.facebook.imagepipeline.nativecode.b.c(com.google.common.base.j.e((Thread) target, currentThread));
    }

    /**
     * Opens the private "userinfo" preferences file, which every preference getter, every saver
     * and clearPreferences use as target.
     */
    public ContextDispatcher(Context context) {
        kind = 20;
        target = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }

    // Creates the object this dispatcher wraps for the given kind.
    public ContextDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                target = new ArrayDeque<>();
                break;
            case 7:
                // Kind 7 stores whatever d returns for LargeJpegImageQuirk, cast to that type.
                target = (LargeJpegImageQuirk) androidx.camera.core.internal.compat.quirk.a_2.a.d(LargeJpegImageQuirk.class);
                break;
            case 12:
                target = new bolts.e();
                break;
            // Kind 23 leaves target at its default of null, the same end state as kind 25;
            // bindToCurrentThread fills it on first use.
            case 23:
                break;
            case 25:
                target = null;
                break;
            case 27:
                target = new SparseArray<>();
                break;
            // Every kind not listed, including 13, 14 and 15, gets a new HashSet as target.
            default:
                target = new HashSet<>();
                break;
        }
    }

    /**
     * The kind argument is ignored: kind is always 10, and target is a new OverScroller on the
     * given context.
     */
    public ContextDispatcher(Context context, int kind) {
        this.kind = 10;
        target = new OverScroller(context);
    }

    /**
     * Sets kind 11 and wraps the view in an emoji2 i, which is stored as target.
     */
    public ContextDispatcher(TextView view) {
        kind = 11;
        j.l(view, "textView cannot be null");
        target = new androidx.emoji2.viewsintegration.i(view);
    }
}
