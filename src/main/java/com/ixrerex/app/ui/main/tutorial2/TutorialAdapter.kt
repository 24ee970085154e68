/*
 * Binds a fixed list of tutorial models to rows. Each row gets its 1-based position as its step
 * number, and an icon when the model has one. The try button appears only when both the model's
 * action and a listener exist.
 */
package com.ixrerex.app.ui.main.tutorial2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.TutorialModel

/**
 * Tutorial steps as a numbered list. A step with an action shows its "try" button, which hands the
 * step to the listener.
 */
class TutorialAdapter(
    private val items: List<TutorialModel>,
    private val listener: OnTutorialClickListener?
) : RecyclerView.Adapter<TutorialAdapter.TutorialHolder>() {

    interface OnTutorialClickListener {
        fun onTutorialClick(model: TutorialModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tutorial, parent, false)
        return TutorialHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TutorialHolder, position: Int) {
        // Positions start at 0, so the first step shows the number 1.
        holder.bind(items[position], position + 1)
    }

    inner class TutorialHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.icon)
        private val number: TextView = view.findViewById(R.id.icon_number)
        private val title: TextView = view.findViewById(R.id.title)
        private val subtitle: TextView = view.findViewById(R.id.subtitle)
        private val tryButton: View = view.findViewById(R.id.try_btn)

        fun bind(model: TutorialModel, stepNumber: Int) {
            title.text = model.title
            subtitle.text = model.subtitle
            // An icon replaces the step number.
            val iconRes = model.iconRes
            // After binding, exactly one of icon and number is visible; recycled rows keep the
            // previous model's visibility, so both branches must set both views.
            if (iconRes != null) {
                icon.setImageResource(iconRes)
                icon.visibility = View.VISIBLE
                number.visibility = View.GONE
            } else {
                number.text = stepNumber.toString()
                number.visibility = View.VISIBLE
                icon.visibility = View.GONE
            }
            // A null listener hides every try button, even on steps that have an action.
            if (model.action != null && listener != null) {
                tryButton.visibility = View.VISIBLE
                tryButton.setOnClickListener { listener.onTutorialClick(model) }
            } else {
                tryButton.visibility = View.GONE
                // Clearing the listener means a recycled row keeps no reference to an earlier
                // step.
                tryButton.setOnClickListener(null)
            }
        }
    }
}
