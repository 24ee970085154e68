/*
 * Builds a round button from the msb_view_round_btn layout, which holds an icon image and a text
 * label. Outside edit mode, each constructor inflates the layout, then looks up the two child
 * views, and, when attributes are given, reads the RoundBtnMsb styleable to set the initial text,
 * icon and icon background. That order matters: the setters check the child views for null, so
 * applying attributes before the lookup would silently do nothing. In edit mode only the layout is
 * inflated, so the child references stay null and every setter is a no-op.
 */
package com.welravel.app.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import app.config.R

class RoundBtnMsb : LinearLayout {

    /**
     * Text from the iconName attribute; it stays null when the attribute is absent, and then no
     * text is applied.
     */
    private var iconName: String? = null

    /**
     * Drawable for the icon from the iconImage attribute; 0 means unset and is skipped.
     */
    @DrawableRes
    private var iconImage: Int = 0

    /**
     * Background drawable for the icon view from the backgroundImage attribute; 0 means unset.
     */
    @DrawableRes
    private var backgroundImage: Int = 0

    internal var iconIv: ImageView? = null
    internal var nameTv: TextView? = null

    /**
     * Takes no attribute set, so only the layout's own text and images appear until a setter is
     * called.
     */
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            inflateLayout()
            initViews()
        } else {
            inflateEditModeLayout()
        }
    }

    constructor(context: Context, @Nullable attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            inflateLayout()
            initViews()
            readAttributes(context, attrs)
        } else {
            inflateEditModeLayout()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        if (!isInEditMode) {
            inflateLayout()
            initViews()
            readAttributes(context, attrs)
        } else {
            inflateEditModeLayout()
        }
    }

    constructor(context: Context, @Nullable attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) {
            inflateLayout()
            initViews()
            readAttributes(context, attrs)
        } else {
            inflateEditModeLayout()
        }
    }

    /**
     * Missing attributes come back as null or 0, and applyAttributes skips those values. The typed
     * array is recycled before applyAttributes runs, so the values are applied from the fields and
     * not from the array.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundBtnMsb, 0, 0)
        try {
            iconName = typedArray.getString(R.styleable.RoundBtnMsb_iconName)
            iconImage = typedArray.getResourceId(R.styleable.RoundBtnMsb_iconImage, 0)
            backgroundImage = typedArray.getResourceId(R.styleable.RoundBtnMsb_backgroundImage, 0)
        } catch (e: Exception) {
            Log.e(e.toString(), "Error while creating the view RoundBtn")
        } finally {
            typedArray.recycle()
        }
        applyAttributes()
    }

    private fun initViews() {
        nameTv = findViewById(R.id.text)
        iconIv = findViewById(R.id.thumbnail)
    }

    private fun applyAttributes() {
        if (iconName != null) {
            setText(iconName!!)
        }

        if (iconImage != 0) {
            setIcon(iconImage)
        }

        if (backgroundImage != 0) {
            setBackground(backgroundImage)
        }
    }

    /**
     * Inflates the same layout as inflateLayout but is kept separate for the edit-mode path, which
     * never calls initViews.
     */
    protected fun inflateEditModeLayout() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.msb_view_round_btn, this, true)
    }

    protected fun inflateLayout() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.msb_view_round_btn, this, true)
    }

    /**
     * This overload takes a resource id and sets the background of the icon view, not of the
     * button itself.
     */
    fun setBackground(@DrawableRes iconRes: Int) {
        if (null != iconIv) {
            iconIv!!.setBackgroundResource(iconRes)
        }
    }

    /**
     * Children are updated only when both were found; the layout itself is always updated through
     * super.
     */
    override fun setEnabled(enabled: Boolean) {
        if (null != iconIv && null != nameTv) {
            iconIv!!.isEnabled = enabled
            nameTv!!.isEnabled = enabled
        }
        super.setEnabled(enabled)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        if (null != iconIv) {
            iconIv!!.setImageResource(iconRes)
        }
    }

    fun setText(text: String) {
        if (null != nameTv) {
            nameTv!!.text = text
        }
    }

    fun setText(@StringRes textRes: Int) {
        if (null != nameTv) {
            nameTv!!.setText(textRes)
        }
    }

}
