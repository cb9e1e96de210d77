/*
 * Gathers many unrelated callbacks into one class: each instance carries a kind number and a
 * target object, and every method casts target to the type it expects, so an instance only works
 * for the callbacks that match how it was built. The constructors choose the pair, either directly
 * or through initialTarget, and a few of them also prepare the target, such as setting byte order
 * or building a request queue. onSuccess and onError branch on kind for network results. The menu,
 * swipe, button-size, ID3, byte-reading and setting-source methods depend only on what target
 * holds. The companion keeps one context shared by all instances, which getRequestQueue reads.
 */
package com.example.imeddeskchatbot.Util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.SystemClock
import android.util.SparseIntArray
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.k0
import androidx.appcompat.app.l0
import androidx.appcompat.view.menu.h
import androidx.appcompat.view.menu.o
import androidx.appcompat.view.menu.q
import androidx.appcompat.view.menu.z
import androidx.appcompat.widget.h2
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.concurrent.futures.j
import androidx.core.graphics.r
import androidx.core.view.accessibility.t
import androidx.swiperefreshlayout.widget.i

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.lanrano.aiimsgeneric.DoctorDesk.DoctorRequestListActivity
import com.lanrano.aiimsgeneric.LabReports.Patient.LabReportScreen
import com.lanrano.aiimsgeneric.PatientLogin.LoginMainScreenActivity
import com.lanrano.aiimsgeneric.PatientLogin.OtpCountDownTimer
import com.lanrano.aiimsgeneric.TariffEnquiry.TariffActivity
import com.lanrano.aiimsgeneric.TariffEnquiry.TariffErrorListener
import com.lanrano.aiimsgeneric.TariffEnquiry.TariffRequest
import com.lanrano.aiimsgeneric.TariffEnquiry.TariffResponseListener
import com.lanrano.aiimsgeneric.util.ApiUrls
import com.lanrano.aiimsgeneric.util.ResponseCallback
import com.example.BioMedicalWaste.BmwDashboardActivity
import com.example.aiims_rx_creation.activity.InvestigationErrorListener
import com.example.aiims_rx_creation.activity.InvestigationRequest
import com.example.aiims_rx_creation.activity.InvestigationResponseListener
import com.example.aiims_rx_creation.activity.ViewMoreInvestigationActivity
import com.example.aiims_rx_creation.util.ApiConfig
import com.example.aiims_rx_creation.util.AuthCallback
import com.example.aiims_rx_creation.util.VolleySingleton
import com.example.imeddeskchatbot.ChatMessageHandler
import com.example.imeddeskchatbot.iMedDeskMainActivity
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.animated.impl.e
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.v
import com.google.android.exoplayer2.util.m
import com.google.android.gms.common.api.internal.w
import com.google.android.gms.common.internal.y
import com.google.android.gms.internal.base.zac
import com.google.android.gms.measurement.internal.z1
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.g

import java.io.EOFException
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.EnumMap

/**
 * Shared callback holder: [kind] selects which behaviour a callback takes,
 * and [target] is the object that behaviour works on.
 */
class DelegateHolder(
    @JvmField var target: Any?,
    @JvmField var kind: Int
) : z,
    h2,
    j<List<Any?>>,
    r<Any?>,
    i,
    ResponseCallback,
    ActivityResultCallback<ActivityResult>,
    AuthCallback,
    MessageCallback,
    e,
    DefaultHardwareBackBtnHandler,
    w<Any?, Any?>,
    t,
    g,
    Continuation<String, Any?> {

    /**
     * Companion fields are static, so every instance sees the same values, and each Context
     * construction overwrites appContext.
     */
    companion object {
        @JvmField
        var instance: DelegateHolder? = null

        // Application context used to build the request queue.
        @JvmField
        var appContext: Context? = null

        /**
         * Builds the default target for the Int constructor, keyed by the same kind that the
         * instance will carry.
         */
        private fun initialTarget(kind: Int): Any? = when (kind) {
            21 -> SparseIntArray()
            22 -> com.google.android.exoplayer2.util.v(10)
            // Kind 25 starts with an empty map keyed by z1, which setSource, setSourceFromCode and
            // toString later read and fill.
            25 -> EnumMap<z1, com.google.android.gms.measurement.internal.i>(z1::class.java)
            else -> androidx.camera.camera2.internal.compat.quirk.b.a.d(ExtraCroppingQuirk::class.java)
        }
    }

    /**
     * The map is copied, so later setSourceFromCode() and setSource() calls never change the caller's map.
     */
    constructor(map: EnumMap<z1, com.google.android.gms.measurement.internal.i>) : this(
        EnumMap<z1, com.google.android.gms.measurement.internal.i>(z1::class.java).apply { putAll(map) },
        25
    )

    /**
     * Delegates with a null target and kind 0, so getRequestQueue below always sees null and
     * builds a new queue.
     */
    constructor(context: Context) : this(null, 0) {
        appContext = context.applicationContext
        // appContext must be set first because getRequestQueue builds the queue from it.
        target = getRequestQueue()
    }

    /**
     * Kind 28 holds the group's overlay.
     */
    constructor(group: ViewGroup) : this(group.overlay, 28)

    constructor() : this(com.google.android.exoplayer2.source.hls.d(5), 23)

    constructor(context: Context, listener: com.pdfview.subsamplincscaleimageview.c, i: Int) :
        this(context, listener)

    // Kinds other than 21, 22 and 25 hold the camera quirk and become kind 4.
    constructor(kind: Int) : this(initialTarget(kind), kind.takeIf { it in intArrayOf(21, 22, 25) } ?: 4)

    /**
     * Kind 7 holds a gesture detector built with a null handler.
     */
    constructor(context: Context, listener: com.pdfview.subsamplincscaleimageview.c) : this(
        GestureDetector(context, listener, null),
        7
    )

    /**
     * Multi-byte reads such as readUnsignedInt() decode big-endian from here on.
     */
    constructor(buffer: ByteBuffer) : this(buffer, 9) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Always returns true; the callback is only notified for a menu that is its own k(), while F
     * is set and Q is clear.
     */
    override fun C(menu: o): Boolean {
        if (menu === menu.k()) {
            val delegate = target as l0
            if (delegate.F) {
                val callback = delegate.l.callback
                if (callback != null && !delegate.Q) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    /**
     * result is only used by the fallback branch; kinds 12, 14 and 17 start new work and ignore
     * it.
     */
    override fun onSuccess(result: String?) {
        when (kind) {
            // Kind 12 reloads the reports and does not parse the result.
            12 -> (target as LabReportScreen).loadReports()
            14 -> {
                val activity = target as TariffActivity
                val url = ApiUrls.tariffUrl
                val requestKey = ApiUrls.requestKey
                // The request body comes from the activity's session at the time of the call, not
                // at construction.
                val requestData = activity.session.getRequestData()
                val request: Request<String> = TariffRequest(
                    url,
                    TariffResponseListener(activity),
                    TariffErrorListener(activity),
                    requestKey,
                    requestData
                )
                // A 50000 ms timeout with one retry and multiplier 1: Volley adds timeout times
                // multiplier on retry, so the second attempt waits 100000 ms.
                request.retryPolicy = DefaultRetryPolicy(50000, 1, 1f)
                VolleySingleton.getInstance(activity).addToRequestQueue(request)
            }
            17 -> {
                val activity = target as ViewMoreInvestigationActivity
                // The progress is shown before queueing; onError with kind 17 hides it again.
                activity.setProgressVisible(true)
                val request: Request<String> = InvestigationRequest(
                    activity,
                    ApiConfig.testDetailsUrl,
                    InvestigationResponseListener(activity),
                    InvestigationErrorListener(activity)
                )
                // Same retry scheme with a 10000 ms start, so the single retry gets 20000 ms.
                request.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
                VolleySingleton.getInstance(activity).addToRequestQueue(request)
            }
            else -> iMedDeskMainActivity.handleResponse((target as ChatMessageHandler).activity, result)
        }
    }

    /**
     * Writes target into a parcel from the client's service and sends it with code 1, then
     * completes the task with null; if any step throws, the task is left unset.
     */
    override fun accept(client: Any?, resultSource: Any?) {
        val serviceClient: com.google.android.gms.common.internal.g =
            client as com.google.android.gms.common.internal.service.c
        @Suppress("UNCHECKED_CAST")
        val source = resultSource as TaskCompletionSource<Any?>
        val service = serviceClient.service as com.google.android.gms.common.internal.service.a_2
        val data = target as y
        val parcel = service.zaa()
        zac.zac(parcel, data)
        service.zad(1, parcel)
        source.setResult(null)
    }

    // Schedules the next submenu to open shortly after the item is hovered.
    override fun b(menu: o, item: q) {
        // The target must be the popup whose list i holds entries with a b menu; this method and e
        // share its handler g_2.
        val popup = target as androidx.appcompat.view.menu.i
        val handler: Handler = popup.g_2
        // Clears every pending runnable, so at most one delayed open is queued at a time.
        handler.removeCallbacksAndMessages(null)
        val size = popup.i.size
        var index = 0
        // Linear search for the entry whose menu is the hovered menu; index becomes -1 when none
        // matches.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (popup.i[index] as h).b) {
                break
            }
            index++
        }
        // A menu not in the list schedules nothing, and the earlier clear still stands.
        if (index == -1) return
        index++
        val nextMenuInfo: h? = if (index < popup.i.size) popup.i[index] as h else null
        val runnable = androidx.appcompat.view.menu.g(this, nextMenuInfo, item, menu, 0)
        val uptime = SystemClock.uptimeMillis() + 200L
        // The menu is the message token, so e(menu, item) can cancel exactly this runnable.
        popup.g_2.postAtTime(runnable, menu, uptime)
    }

    /**
     * For a submenu the search uses its root menu, so the panel is found by the top menu it
     * belongs to.
     */
    override fun c(menu: o, allMenusAreClosing: Boolean) {
        val rootMenu = menu.k()
        val isSubMenu = (menu !== rootMenu)
        var panel: k0? = null
        var panelMenu: o = menu
        val delegate = target as l0
        if (isSubMenu) panelMenu = rootMenu
        val panels = delegate.L
        if (panels != null) {
            for (candidate in panels) {
                // Null slots in L are skipped, and the first panel whose h matches wins.
                if (candidate != null && candidate.h === panelMenu) {
                    panel = candidate
                    break
                }
            }
        }
        // When no panel matches, nothing happens.
        if (panel != null) {
            if (isSubMenu) {
                // A closing submenu calls q with the panel and root, then calls t with true
                // whatever allMenusAreClosing was.
                delegate.q(panel.a, panel, rootMenu)
                delegate.t(panel, true)
            } else {
                delegate.t(panel, allMenusAreClosing)
            }
        }
    }

    /**
     * Builds the queue lazily from appContext and stores it in target, so later calls return the
     * same queue; any other non-null target type makes the cast fail.
     */
    fun getRequestQueue(): RequestQueue {
        if (target as RequestQueue? == null) {
            target = Volley.newRequestQueue(appContext)
        }
        return target as RequestQueue
    }

    /**
     * Cancels only runnables posted by b with this menu as token.
     */
    override fun e(menu: o, item: MenuItem) {
        (target as androidx.appcompat.view.menu.i).g_2.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns false and leaves the view untouched unless behavior.w(view) allows the dismiss.
     */
    override fun f(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        val behavior = target as SwipeDismissBehavior<View>
        val canDismiss = behavior.w(view)
        var isRtl = false
        if (canDismiss) {
            if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                isRtl = true
            }
            val direction = behavior.e
            // Direction 0 with RTL, or 1 with LTR, moves left; otherwise it moves right. For
            // example, direction 0 on an LTR view 300 px wide shifts it by +300.
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            )
            // The view is made invisible before the listener hears of the dismiss.
            view.alpha = 0.0f
            val listener = behavior.b
            if (listener != null) {
                listener.j(view)
            }
            return true
        }
        return false
    }

    /**
     * Shows the refresh spinner, reloads the requests, then acts on tab 0, in that order.
     */
    override fun g() {
        (target as DoctorRequestListActivity).swipeRefreshLayout.setRefreshing(true)
        (target as DoctorRequestListActivity).loadRequests()
        (target as DoctorRequestListActivity).tabLayout.h(0).a()
    }

    /**
     * Width and height both use collapsedSize, and both paddings use collapsedPadding.
     */
    override fun getHeight(): Int =
        (target as com.google.android.material.floatingactionbutton.h).collapsedSize

    override fun getPaddingEnd(): Int =
        (target as com.google.android.material.floatingactionbutton.h).collapsedPadding

    override fun getPaddingStart(): Int =
        (target as com.google.android.material.floatingactionbutton.h).collapsedPadding

    override fun getWidth(): Int =
        (target as com.google.android.material.floatingactionbutton.h).collapsedSize

    /**
     * h and k read fields of the font argument only and never touch target.
     */
    override fun h(font: Any?): Int = (font as androidx.core.provider.f).c

    /**
     * Gives a square of collapsedSize on each side.
     */
    override fun i(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(getWidth(), getHeight())

    /**
     * Asserts the UI thread first, and does nothing when r is null.
     */
    override fun invokeDefaultOnBackPressed() {
        val instanceManager = target as v
        UiThreadUtil.assertOnUiThread()
        val backHandler = instanceManager.r
        if (backHandler != null) {
            backHandler.invokeDefaultOnBackPressed()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun j(completer: androidx.concurrent.futures.i<List<Any?>>): Any {
        // The check gets the message and whether f is still unset, so a second call reaches it
        // with false.
        com.giphy.sdk.ui.views.dialogview.j.m(
            "The result can only set once!",
            (target as androidx.camera.core.impl.utils.futures.r<Any?>).f == null
        )
        (target as androidx.camera.core.impl.utils.futures.r<Any?>).f = completer
        // The string is returned to the caller as a description and embeds this holder's toString.
        return "ListFuture[$this]"
    }

    override fun k(font: Any?): Boolean = (font as androidx.core.provider.f).d

    /**
     * Target must be the login screen; the OTP layout and timer replace the mobile layout, and the
     * send button becomes INVISIBLE, so it keeps its space.
     */
    fun onOtpSent(message: String?) {
        (target as LoginMainScreenActivity).progressBar.visibility = View.GONE
        Toast.makeText((target as LoginMainScreenActivity).applicationContext, "OTP Sent: $message", Toast.LENGTH_SHORT).show()
        (target as LoginMainScreenActivity).otpLayout.visibility = View.VISIBLE
        (target as LoginMainScreenActivity).loginButton.isEnabled = true
        (target as LoginMainScreenActivity).timerView.visibility = View.VISIBLE
        (target as LoginMainScreenActivity).mobileLayout.visibility = View.GONE
        (target as LoginMainScreenActivity).sendOtpButton.visibility = View.INVISIBLE
        (target as LoginMainScreenActivity).loginButton.setText("Login")
        val activity = target as LoginMainScreenActivity
        // Starts a countdown of 180000 ms, which is three minutes.
        OtpCountDownTimer(activity, 180000L, 0).start()
    }

    override fun onActivityResult(result: ActivityResult) {
        // Any other result leaves the field unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Missing data or a missing extra gives an empty string; trim drops every leading and
            // trailing character at or below a space.
            val scanResult = if (data != null && data.getStringExtra("scanResult") != null) {
                data.getStringExtra("scanResult")!!.trim { it <= ' ' }
            } else ""
            val activity = target as BmwDashboardActivity
            // Only non-empty results of at most 14 characters are written, so " AB12 " sets
            // "AB12", while a 15-character scan is ignored.
            if (!scanResult.equals("", ignoreCase = true) && scanResult.length <= 14) {
                (activity.binding.scanInput as EditText).setText(scanResult)
            }
        }
    }

    // Peeks the ID3 tags at the start of the input; only the first one is decoded.
    @Throws(IOException::class)
    fun peekId3Metadata(
        input: com.google.android.exoplayer2.extractor.o,
        framePredicate: com.google.android.exoplayer2.t?
    ): com.google.android.exoplayer2.metadata.b? {
        // Target must be the kind-22 object, whose a_3 array receives each 10-byte header.
        var metadata: com.google.android.exoplayer2.metadata.b? = null
        var peekedBytes = 0
        // Each pass handles one tag, and the loop ends at EOF on a header or when the header check
        // fails.
        while (true) {
            try {
                input.q((target as com.google.android.exoplayer2.util.v).a_3, 0, 10)
            } catch (ignored: EOFException) {
                break
            }
            (target as com.google.android.exoplayer2.util.v).C(0)
            // 4801587 is the "ID3" header
            if ((target as com.google.android.exoplayer2.util.v).u() != 4801587) {
                break
            }
            (target as com.google.android.exoplayer2.util.v).D(3)
            val bodySize = (target as com.google.android.exoplayer2.util.v).r()
            // The tag length counts the 10 header bytes plus the body, so a body of 100 gives 110.
            val tagLength = bodySize + 10
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                // The header is copied first so that the decoder receives the whole tag, with the
                // body read in after offset 10.
                System.arraycopy((target as com.google.android.exoplayer2.util.v).a_3, 0, tagData, 0, 10)
                input.q(tagData, 10, bodySize)
                metadata = com.google.android.exoplayer2.metadata.id3.h(framePredicate).H(tagLength, tagData)
            } else {
                // Later tags are not decoded; only their bodies are passed over.
                input.h(bodySize)
            }
            // With bodies of 100 and 50, peekedBytes ends at 110 + 60 = 170.
            peekedBytes += tagLength
        }
        // input.m() is called before input.h(peekedBytes), and the total covers decoded and
        // skipped tags.
        input.m()
        input.h(peekedBytes)
        return metadata
    }

    /**
     * Reads four bytes, moving the position by 4, and masks the sign: bytes FF FF FF FE give int
     * -2, then 4294967294.
     */
    fun readUnsignedInt(): Long = (target as ByteBuffer).int.toLong() and 0xffffffffL

    override fun onError(message: String?) {
        // Kinds follow onSuccess; only kind 13 shows the message, and unlisted kinds ignore the
        // error.
        when (kind) {
            // Each branch hides the progress that its request showed.
            12 -> (target as LabReportScreen).progressBar.visibility = View.GONE
            13 -> {
                val activity = target as LoginMainScreenActivity
                activity.progressBar.visibility = View.GONE
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
            14 -> {
                val activity = target as TariffActivity
                activity.progressBar.visibility = View.GONE
                m.c()
            }
            17 -> (target as ViewMoreInvestigationActivity).setProgressVisible(false)
            else -> { }
        }
    }

    // No cached frames are offered.
    override fun p(frame: Int): CloseableReference<Bitmap>? = null

    override fun q() {}

    /**
     * A resulting position that is negative or past the limit makes Buffer.position throw
     * IllegalArgumentException, and the position is left as it was.
     */
    fun skipBytes(count: Int) {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(buffer.position() + count)
    }

    /**
     * Target must be the kind-25 map, and put replaces any earlier source for the same setting.
     */
    @Suppress("UNCHECKED_CAST")
    fun setSourceFromCode(setting: z1, value: Int) {
        // Only the listed codes map to a named source, and -20 and 0 both give API; for example,
        // 30 gives INITIALIZATION and 5 gives UNSET.
        val source = when (value) {
            -30 -> com.google.android.gms.measurement.internal.i.TCF
            -20 -> com.google.android.gms.measurement.internal.i.API
            -10 -> com.google.android.gms.measurement.internal.i.MANIFEST
            0 -> com.google.android.gms.measurement.internal.i.API
            30 -> com.google.android.gms.measurement.internal.i.INITIALIZATION
            else -> com.google.android.gms.measurement.internal.i.UNSET
        }
        (target as EnumMap<z1, com.google.android.gms.measurement.internal.i>).put(setting, source)
    }

    /**
     * Stores the source as given, with no code conversion.
     */
    @Suppress("UNCHECKED_CAST")
    fun setSource(setting: z1, source: com.google.android.gms.measurement.internal.i) {
        (target as EnumMap<z1, com.google.android.gms.measurement.internal.i>).put(setting, source)
    }

    /**
     * Target must be the client; a failed task passes the fixed "NO_RECAPTCHA" string to i instead
     * of a result.
     */
    override fun then(task: Task<String>): Any? {
        val client = target as com.google.android.play.core.appupdate.b
        if (!task.isSuccessful) {
            val exception = task.exception
            exception!!.message
            return client.i("NO_RECAPTCHA")
        }
        // A successful task passes its string result to the client unchanged.
        return client.i(task.result)
    }

    /**
     * Only kind 25 builds an encoded string; every other kind falls back to the default.
     */
    override fun toString(): String {
        return when (kind) {
            25 -> {
                // The string begins with "1" and then adds one code per z1 value, in declaration
                // order.
                val builder = StringBuilder("1")
                for (setting in z1.values()) {
                    // Settings missing from the map are encoded as UNSET, so an empty map still
                    // produces a code for every value.
                    var source = (target as EnumMap<*, *>)[setting] as com.google.android.gms.measurement.internal.i?
                    if (source == null) {
                        source = com.google.android.gms.measurement.internal.i.UNSET
                    }
                    builder.append(com.google.android.gms.measurement.internal.i.zza(source))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }
}
