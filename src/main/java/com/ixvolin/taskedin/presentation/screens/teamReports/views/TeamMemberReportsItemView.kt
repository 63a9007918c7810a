/*
 * A list row that shows one team member's name, job description, monthly rate with trend icon and
 * color, and profile picture, and passes debounced taps to listener. Epoxy supplies the data
 * through setMember. Tap collection runs in a coroutine scope created on each attach and cancelled
 * on detach. So taps are only observed while the view is in a window, and a reattached view gets a
 * new scope.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load
import coil.transform.CircleCropTransformation

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.teamReports.entities.TeamMemberReportsUi
import com.ixvolin.taskedin.presentation.screens.teamReports.setDrawableLeftIcon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import reactivecircus.flowbinding.android.view.clicks

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TeamMemberReportsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read when a tap arrives, not at attach, so a listener swapped while attached is used on the
     * next tap; while it is null, taps do nothing.
     */
    var listener: (() -> Unit)? = null
    /**
     * Keeps the current attachment's scope so onDetachedFromWindow can cancel it; it stays null
     * until the first attach.
     */
    private var viewScope: CoroutineScope? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_team_reports_item, this, true)
        val outValue = TypedValue()
        // Resolves the theme's selectable background so the row shows touch feedback when pressed.
        context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Main.immediate runs the collection on the main thread without redispatching when already
        // there, and SupervisorJob stops one failed child from cancelling the whole scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        viewScope = scope
        // Debounce rapid taps before notifying the listener
        this.clicks().debounce(250L).onEach {
            // debounce emits only after 250 ms pass with no further tap, so a burst of taps yields
            // one call, made 250 ms after the last tap.
            listener?.invoke()
        }.launchIn(scope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled scope cannot launch again, so the next attach builds a fresh one instead of
        // reusing this one.
        viewScope?.cancel()
    }

    @ModelProp fun setMember(member: TeamMemberReportsUi) {
        findViewById<TextView>(R.id.memberNameTv).text = member.userName.name
        findViewById<TextView>(R.id.memberJopDescriptionTv).text = member.userJobDescription.description
        findViewById<TextView>(R.id.memberPerformanceIndicatorTv).text =
          resources.getString(R.string.performance_rate_percentage, member.rate.value)

        // An empty theme from resources.newTheme() is passed, so the color resolves without the
        // view's own theme attributes.
        findViewById<TextView>(R.id.memberPerformanceIndicatorTv).setTextColor(
            resources.getColor(
                member.performanceIndicatorColorId.colorId,
                resources.newTheme()
            )
        )
        findViewById<TextView>(R.id.memberPerformanceIndicatorTv).setDrawableLeftIcon(
            member.performanceIndicatorIconId.iconId
        )
        findViewById<ImageView>(R.id.memberPicIv).run {
            // A null profilePic gives null data, which shows the fallback icon; the placeholder
            // shows while loading and the error icon shows if loading fails.
            load(member.profilePic?.image) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_default_user_icon)
                error(R.drawable.ic_default_user_icon)
                fallback(R.drawable.ic_default_user_icon)
            }
        }
    }
}
