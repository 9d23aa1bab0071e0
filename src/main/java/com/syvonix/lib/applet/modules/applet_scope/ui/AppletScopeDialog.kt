/*
 * Shows a bottom-sheet dialog that asks the user to grant one applet scope, styles it from an
 * AuthViewConfig and stores the answer. onCreate builds the page by filling in the title, app
 * type, scope description and notice, then wires up the buttons. The deny and allow handlers write
 * scopeBean's status through appletScopeManager, call each callback queued in requestScopeMap
 * under requestScopeKey, clear that list and dismiss. A ViewSwitcher flips between the request
 * page and a notice page, and isInAnimation blocks taps while a transition runs. onStart registers
 * an observer that dismisses the dialog when the host activity is destroyed, and onStop
 * unregisters it and removes the map entry.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import android.app.Application
import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewSwitcher

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.b.a.j
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.externallib.makeramen.roundedimageview.RoundedImageView
import com.syvonix.lib.applet.f.d.a
import com.syvonix.lib.applet.f.d.b
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.applet_scope.callback.AppletScopeRequestCallback
import com.syvonix.lib.applet.modules.imageloader.loadImage
import com.syvonix.lib.applet.rest.model.PrivacySetting
import com.syvonix.lib.applet.utils.c0
import com.syvonix.lib.applet.widget.OrientationListenFrameLayout

/**
 * @desc 小程序权限申请 Dialog
 *
 **/
internal class AppletScopeDialog(
    private val activity: FinAppHomeActivity,
    private val appletScopeManager: AppletScopeManager,
    private val requestScopeMap: MutableMap<String, MutableList<AppletScopeRequestCallback>?>,
    private val requestScopeKey: String,
    private val scopeBean: AppletScopeBean
) :
    Dialog(activity, R.style.FinAppletTheme_BottomSheet) {

    /**
     * Supplies the finAppInfo fields (avatar, title, app type, privacy setting type) and the appId
     * that onCreate and the helper methods read.
     */
    private val appContext = activity.appContext

    // 界面切换动画是否正在进行
    private var isInAnimation = false

    // 是否开启了系统深色模式
    private val systemDarkMode by lazy {
        // Lazy, so it is evaluated once, on first use in onCreate; a theme change while the dialog
        // is open does not restyle it.
        c0.a(activity) == "dark"
    }

    /**
     * Registered in onStart and removed in onStop; dismissing on DESTROYED keeps the dialog from
     * outliving its host activity, and the dismissal in turn runs onStop's cleanup.
     */
    private val lifecycleObserver by lazy {
        object : FinLifecycleObserver {
            override fun onLifecycleChanged(event: FinLifecycleEvent) {
                if (event == FinLifecycleEvent.DESTROYED) {
                    dismiss()
                }
            }
        }
    }

    // 界面切换动画插值器
    private val animationInterpolator by lazy {
        // One interpolator instance is shared by all four translate animations.
        AccelerateDecelerateInterpolator()
    }

    // 界面切换动画时长
    private val animationDuration = 300L

    // 从权限描述界面返回时界面进入动画
    private val inAnimationFromLeft by lazy {
        // Used when going back, paired with outAnimationToRight; this animation has no listener,
        // so only that partner's listener resets isInAnimation.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        ).apply {
            interpolator = this@AppletScopeDialog.animationInterpolator
            duration = this@AppletScopeDialog.animationDuration
        }
    }

    // 进入权限描述界面时界面消失动画
    private val outAnimationToLeft by lazy {
        // Used when opening the notice page, paired with inAnimationFromRight; this animation has
        // no listener, so the reset of isInAnimation comes from that partner's end, and both must
        // keep the same animationDuration.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        ).apply {
            interpolator = this@AppletScopeDialog.animationInterpolator
            duration = this@AppletScopeDialog.animationDuration
        }
    }

    // 进入权限描述界面时界面进入动画
    private val inAnimationFromRight by lazy {
        // Starts one full view width to the right (RELATIVE_TO_SELF 1f) and ends at 0, sliding the
        // incoming page in from the right.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        ).apply {
            interpolator = this@AppletScopeDialog.animationInterpolator
            duration = this@AppletScopeDialog.animationDuration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Ends the forward transition and re-enables the ivAuthInfo and ivBack click
                    // handlers in setNotice; without this reset, both would ignore every later
                    // tap.
                    isInAnimation = false
                }
            })
        }
    }

    // 从权限描述界面返回时界面消失动画
    private val outAnimationToRight by lazy {
        // Same geometry as inAnimationFromRight: starts at 1f of its own width and ends at 0.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        ).apply {
            interpolator = this@AppletScopeDialog.animationInterpolator
            duration = this@AppletScopeDialog.animationDuration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Ends the back transition started by ivBack, so the notice icon responds
                    // again.
                    isInAnimation = false
                }
            })
        }
    }

    /**
     * A freshly constructed AuthViewConfig supplies every text size, color, check image and button
     * style that onCreate applies; it is built once, on first access.
     */
    private val authViewConfig by lazy {
        FinAppConfig.UIConfig.AuthViewConfig()
    }

    /**
     * Maps the pressed state to pressedTextColor and all other states to normalTextColor;
     * ColorStateList takes the first spec that matches, so the pressed entry must come first.
     */
    private fun getButtonTextColor(config: FinAppConfig.UIConfig.AuthViewConfig.AuthButtonConfig): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_pressed)
            ),
            intArrayOf(
                config.pressedTextColor,
                config.normalTextColor
            )
        )
    }

    /**
     * Builds a two-state background: a rounded rectangle with the pressed fill and border while
     * pressed, and the normal ones otherwise. StateListDrawable also picks the first matching
     * state, so the order of the addState calls matters.
     */
    private fun getButtonBackground(config: FinAppConfig.UIConfig.AuthViewConfig.AuthButtonConfig): Drawable {
        val buttonStateList = StateListDrawable()

        // Both sizes pass through activity.a, with 0.5 for the stroke and config.cornerRadius for
        // the corners, and both states share them.
        val strokeWidth: Int = activity.a(.5f)
        val radius: Int = activity.a(config.cornerRadius)

        buttonStateList.addState(
            intArrayOf(
                android.R.attr.state_pressed
            ), GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(config.pressedBackgroundColor)
                setStroke(strokeWidth, config.pressedBorderColor)
                cornerRadius = radius.toFloat()
            })

        buttonStateList.addState(
            intArrayOf(
                -android.R.attr.state_pressed
            ), GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(config.normalBackgroundColor)
                setStroke(strokeWidth, config.normalBorderColor)
                cornerRadius = radius.toFloat()
            })
        return buttonStateList
    }

    /**
     * Called by the root layout's orientation listener and by onWindowFocusChanged. In landscape
     * both buttons get weight 0 and a fixed width from context.a(200); otherwise they get weight 1
     * and width 0, so they split the row evenly. The casts assume each button's parent is a
     * LinearLayout; any other parent throws ClassCastException.
     */
    private fun onOrientationChanged(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window?.a(null, -1)
            findViewById<Button>(R.id.btnDeny).apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.weight = 0f
                params.width = context.a(200)
                requestLayout()
            }

            findViewById<Button>(R.id.btnAllow).apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.weight = 0f
                params.width = context.a(200)
                requestLayout()
            }
        } else {
            window?.b(null, -1)
            findViewById<Button>(R.id.btnDeny).apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.weight = 1f
                params.width = 0
                requestLayout()
            }

            findViewById<Button>(R.id.btnAllow).apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.weight = 1f
                params.width = 0
                requestLayout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.fin_applet_applet_scope_dialog)
        // Back presses and outside taps cannot close the dialog, so it ends only through btnDeny,
        // btnAllow or the DESTROYED observer.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Routes the root layout's orientation changes to onOrientationChanged, so the button
        // widths follow rotation.
        findViewById<OrientationListenFrameLayout>(R.id.root).setOnOrientationChangedListener(
            object : OrientationListenFrameLayout.a {
                override fun onOrientationChanged(orientation: Int) {
                    this@AppletScopeDialog.onOrientationChanged(orientation)
                }
            })

        // tvApply takes the same size and color settings as tvTitle; tvAllowUsing and
        // tvAllowBackground follow tvDesc.
        findViewById<TextView>(R.id.tvTitle).textSize = authViewConfig.appletNameTextSize
        findViewById<TextView>(R.id.tvApply).textSize = authViewConfig.appletNameTextSize
        findViewById<TextView>(R.id.tvDesc).textSize = authViewConfig.authorizeTitleTextSize
        findViewById<TextView>(R.id.tvAllowUsing).textSize = authViewConfig.authorizeTitleTextSize
        findViewById<TextView>(R.id.tvAllowBackground).textSize =
            authViewConfig.authorizeTitleTextSize
        findViewById<TextView>(R.id.tvDetail).textSize =
            authViewConfig.authorizeDescriptionTextSize
        findViewById<TextView>(R.id.tvAuthNoticeTitle).textSize =
            authViewConfig.agreementTitleTextSize
        findViewById<TextView>(R.id.tvAuthNotice).textSize =
            authViewConfig.agreementDescriptionTextSize

        // Both branches set the same views, text colors, check images and button styles, and
        // differ only in reading the Dark or the Light config fields.
        if (systemDarkMode) {
            findViewById<TextView>(R.id.tvTitle).setTextColor(authViewConfig.appletNameDarkColor)
            findViewById<TextView>(R.id.tvApply).setTextColor(authViewConfig.appletNameDarkColor)
            findViewById<TextView>(R.id.tvDesc).setTextColor(authViewConfig.authorizeTitleDarkColor)
            findViewById<TextView>(R.id.tvAllowUsing).setTextColor(authViewConfig.authorizeTitleDarkColor)
            findViewById<TextView>(R.id.tvAllowBackground).setTextColor(authViewConfig.authorizeTitleDarkColor)
            findViewById<TextView>(R.id.tvDetail).setTextColor(authViewConfig.authorizeDescriptionDarkColor)
            findViewById<TextView>(R.id.tvAuthNoticeTitle).setTextColor(authViewConfig.agreementTitleDarkColor)
            findViewById<TextView>(R.id.tvAuthNotice).setTextColor(authViewConfig.agreementDescriptionDarkColor)

            findViewById<ImageView>(R.id.ivAuthInfo).setImageResource(authViewConfig.agreementDarkImage)
            findViewById<ImageView>(R.id.ivAllowUsing).setImageResource(authViewConfig.authorizeSelectedDarkImage)
            findViewById<ImageView>(R.id.ivAllowBackground).setImageResource(authViewConfig.authorizeSelectedDarkImage)

            findViewById<Button>(R.id.btnDeny).apply {
                setTextColor(getButtonTextColor(authViewConfig.rejectButtonDarkConfig))
                background = getButtonBackground(authViewConfig.rejectButtonDarkConfig)
            }

            findViewById<Button>(R.id.btnAllow).apply {
                setTextColor(getButtonTextColor(authViewConfig.allowButtonDarkConfig))
                background = getButtonBackground(authViewConfig.allowButtonDarkConfig)
            }
        } else {
            findViewById<TextView>(R.id.tvTitle).setTextColor(authViewConfig.appletNameLightColor)
            findViewById<TextView>(R.id.tvApply).setTextColor(authViewConfig.appletNameLightColor)
            findViewById<TextView>(R.id.tvDesc).setTextColor(authViewConfig.authorizeTitleLightColor)
            findViewById<TextView>(R.id.tvAllowUsing).setTextColor(authViewConfig.authorizeTitleLightColor)
            findViewById<TextView>(R.id.tvAllowBackground).setTextColor(authViewConfig.authorizeTitleLightColor)
            findViewById<TextView>(R.id.tvDetail).setTextColor(authViewConfig.authorizeDescriptionLightColor)
            findViewById<TextView>(R.id.tvAuthNoticeTitle).setTextColor(authViewConfig.agreementTitleLightColor)
            findViewById<TextView>(R.id.tvAuthNotice).setTextColor(authViewConfig.agreementDescriptionLightColor)

            findViewById<ImageView>(R.id.ivAuthInfo).setImageResource(authViewConfig.agreementLightImage)
            findViewById<ImageView>(R.id.ivAllowUsing).setImageResource(authViewConfig.authorizeSelectedLightImage)
            findViewById<ImageView>(R.id.ivAllowBackground).setImageResource(authViewConfig.authorizeSelectedLightImage)

            findViewById<Button>(R.id.btnDeny).apply {
                setTextColor(getButtonTextColor(authViewConfig.rejectButtonLightConfig))
                background = getButtonBackground(authViewConfig.rejectButtonLightConfig)
            }

            findViewById<Button>(R.id.btnAllow).apply {
                setTextColor(getButtonTextColor(authViewConfig.allowButtonLightConfig))
                background = getButtonBackground(authViewConfig.allowButtonLightConfig)
            }
        }

        context.loadImage(
            findViewById<RoundedImageView>(R.id.ivAvatar),
            appContext.finAppInfo.appAvatar
        )

        (appContext.finAppInfo.appTitle ?: "").let {
            // A null title was turned into "" above, so both a null and an empty title show the
            // literal "小程序"; a title such as "Foo" is shown unchanged.
            if (it.isEmpty()) {
                findViewById<TextView>(R.id.tvTitle).text = "小程序"
            } else {
                findViewById<TextView>(R.id.tvTitle).text = it
            }
        }

        // These helpers look up views in the content set at the top of onCreate, so they must stay
        // after setContentView.
        setAppType()
        setScopeInfo()
        setNotice()

        // Only the location-background scope shows the two-choice panel; for any other scope its
        // check marks and rows stay unwired.
        if (scopeBean.isLocationBackgroundScope) {
            findViewById<ScrollView>(R.id.svLocationBackground).visibility = View.VISIBLE

            // Sets the initial choice: if the combined location status from
            // getAppletScopeList(false) already allows, the background option is preselected,
            // otherwise the while-using option is.
            if (AppletScopeBean.getCombineLocationScopeStatus(appletScopeManager.getAppletScopeList(false)).isAllow) {
                findViewById<ImageView>(R.id.ivAllowUsing).visibility = View.GONE
                findViewById<ImageView>(R.id.ivAllowBackground).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.ivAllowUsing).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivAllowBackground).visibility = View.GONE
            }

            // The two rows act as a radio pair: each click shows its own check mark and hides the
            // other, so exactly one stays visible once the panel is set up.
            findViewById<RelativeLayout>(R.id.rlAllowUsing).setOnClickListener {
                findViewById<ImageView>(R.id.ivAllowUsing).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivAllowBackground).visibility = View.GONE
            }
            findViewById<RelativeLayout>(R.id.rlAllowBackground).setOnClickListener {
                findViewById<ImageView>(R.id.ivAllowUsing).visibility = View.GONE
                findViewById<ImageView>(R.id.ivAllowBackground).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btnDeny)
            .setOnClickListener {
                // The denial is stored before any callback runs, so a callback that reads
                // appletScopeManager already sees DISALLOW.
                scopeBean.status = AppletScopeBean.Status.DISALLOW
                appletScopeManager.updateAppletScope(scopeBean)
                // Each callback queued under this key receives false. Clearing the shared list
                // afterwards empties it for anyone else holding it, and onStop then removes the
                // key.
                requestScopeMap[requestScopeKey]?.forEach {
                    it?.allow(false)
                }
                requestScopeMap[requestScopeKey]?.clear()
                dismiss()
            }
        findViewById<Button>(R.id.btnAllow)
            .setOnClickListener {
                if (scopeBean.isLocationBackgroundScope) {
                    // The stored status follows whichever check mark passes b(): while-using maps
                    // to ALLOW_WHEN_USING and background maps to ALLOW. If neither passes, the
                    // status is left as it was but is still saved.
                    if (findViewById<ImageView>(R.id.ivAllowUsing).b()) {
                        scopeBean.status = AppletScopeBean.Status.ALLOW_WHEN_USING
                    } else if (findViewById<ImageView>(R.id.ivAllowBackground).b()) {
                        scopeBean.status = AppletScopeBean.Status.ALLOW
                    }
                    appletScopeManager.updateAppletScope(scopeBean)
                } else {
                    scopeBean.status = AppletScopeBean.Status.ALLOW
                    appletScopeManager.updateAppletScope(scopeBean)
                }
                requestScopeMap[requestScopeKey]?.forEach {
                    // Callbacks receive scopeBean.isAllow rather than a literal true, so the
                    // answer follows the status that was just stored.
                    it?.allow(scopeBean.isAllow)
                }
                requestScopeMap[requestScopeKey]?.clear()
                dismiss()
            }

        findViewById<RelativeLayout>(R.id.rlAuthNotice)
            .setOnClickListener {
            }
    }

    /**
     * Expression body: every branch ends in a TextView apply, so the function returns that view. A
     * "release" app hides the tag. Any other type shows getAppTypeText when it is non-null and
     * non-blank, and hides the tag otherwise; for example, a type of "trial" with blank text
     * leaves it hidden with empty text.
     */
    private fun setAppType() =
        if (appContext.finAppInfo.appType == "release") {
            findViewById<TextView>(R.id.tvAppType).apply {
                visibility = View.GONE
                text = ""
            }
        } else {
            appContext.finAppInfo.getAppTypeText(context)?.takeIf { it.isNotBlank() }
                ?.let {
                    findViewById<TextView>(R.id.tvAppType).apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                } ?: findViewById<TextView>(R.id.tvAppType).apply {
                visibility = View.GONE
                text = ""
            }
        }

    /**
     * Fills in the scope heading from scopeBean.getDesc and a detail line taken from the app's
     * PrivacySetting, chosen by scope name.
     */
    private fun setScopeInfo() {
        findViewById<TextView>(R.id.tvDesc).text = scopeBean.getDesc(context)

        val application = context.applicationContext as Application
        // A null PrivacySetting makes userMessageType null, and with it every detail below.
        val privacySetting = j.a(application).b()
            .f(appContext.appId ?: "") as PrivacySetting?
        val userMessageType = privacySetting?.userMessageType
        // Some scopes share a message field: userInfo and getPhoneNumber both use userMes, and
        // userLocation and userLocationBackground both use locationMes. Any scope not listed
        // yields null.
        val detail = when (scopeBean.scope) {
            "scope.userInfo", "scope.getPhoneNumber" -> userMessageType?.userMes
            "scope.userLocation", "scope.userLocationBackground" -> userMessageType?.locationMes
            "scope.camera" -> userMessageType?.camera
            "scope.record" -> userMessageType?.microphone
            "scope.writePhotosAlbum" -> userMessageType?.photoAlbum
            "scope.addPhoneContact" -> userMessageType?.addressBook
            "scope.bluetooth" -> userMessageType?.bluetooth
            else -> null
        }
        findViewById<TextView>(R.id.tvDetail).apply {
            text = detail
            // A null or empty detail hides the line; for example, "scope.camera" with no camera
            // text shows only the heading.
            if (detail.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    private fun setNotice() {
        // The info icon is the only way into the notice page, and it appears only when
        // privacySettingType equals 2.
        findViewById<ImageView>(R.id.ivAuthInfo).visibility =
            if (appContext.finAppInfo.privacySettingType == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
        findViewById<ImageView>(R.id.ivAuthInfo).setOnClickListener {
            // Taps during a running transition are ignored; the flag is cleared by the end
            // listener of inAnimationFromRight, which is set just below.
            if (isInAnimation) {
                return@setOnClickListener
            }
            // The animations are reassigned before every switch because the one ViewSwitcher uses
            // a different pair in each direction.
            findViewById<ViewSwitcher>(R.id.viewSwitcher).inAnimation = inAnimationFromRight
            findViewById<ViewSwitcher>(R.id.viewSwitcher).outAnimation = outAnimationToLeft
            isInAnimation = true
            findViewById<ViewSwitcher>(R.id.viewSwitcher).showNext()
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            if (isInAnimation) {
                return@setOnClickListener
            }
            // The back pair relies on outAnimationToRight's end listener to clear isInAnimation.
            findViewById<ViewSwitcher>(R.id.viewSwitcher).inAnimation = inAnimationFromLeft
            findViewById<ViewSwitcher>(R.id.viewSwitcher).outAnimation = outAnimationToRight
            isInAnimation = true
            findViewById<ViewSwitcher>(R.id.viewSwitcher).showPrevious()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so the observer is attached only while the dialog
        // is started.
        activity.lifecycleRegistry.a(lifecycleObserver)

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window is full width, as tall as its
        // content, and pinned to the bottom like a sheet.
        window?.setLayout(-1, -2)
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onStop() {
        super.onStop()
        activity.lifecycleRegistry.b(lifecycleObserver)
        // Drops this key's list from the shared map. If the dialog was closed by the DESTROYED
        // observer, any callbacks still queued are discarded without being called.
        requestScopeMap.remove(requestScopeKey)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Reapplies the button layout from the current configuration whenever focus arrives, which
        // also covers the first display before any orientation callback fires.
        if (hasFocus) {
            onOrientationChanged(context.resources.configuration.orientation)
        }
    }
}
