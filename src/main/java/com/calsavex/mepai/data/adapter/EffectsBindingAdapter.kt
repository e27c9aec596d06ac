/*
 * Maps boolean data-binding attributes to the icons and text colors of three effect choices: no
 * effects, older and younger. Each adapter is a JvmStatic function so generated binding code can
 * call it directly, and each picks one of two resources from the flag without keeping any state.
 */
package com.calsavex.mepai.data.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.calsavex.mepai.R
import kotlin.jvm.JvmStatic

object EffectsBindingAdapter {

    @BindingAdapter("setNoEffectsImage")
    @JvmStatic
    fun setNoEffectsImage(imageView: ImageView, enable:Boolean){
        // For the no-effects icon, true shows the unselect drawable and false the select drawable,
        // while the older and younger icons show select on true.
        if (enable){
            imageView.setImageResource(R.drawable.icon_effects_close_unselect)
        }else{
            imageView.setImageResource(R.drawable.icon_effects_close_select)
        }
    }

    @BindingAdapter("setOlderEffectsImage")
    @JvmStatic
    fun setOlderEffectsImage(imageView: ImageView, enable:Boolean){
        if (enable){
            imageView.setImageResource(R.drawable.icon_effects_older_select)
        }else{
            imageView.setImageResource(R.drawable.icon_effects_older_unselect)
        }
    }

    @BindingAdapter("setYoungerEffectsImage")
    @JvmStatic
    fun setYoungerEffectsImage(imageView: ImageView, enable:Boolean){
        if (enable){
            imageView.setImageResource(R.drawable.icon_effects_younger_select)
        }else{
            imageView.setImageResource(R.drawable.icon_effects_younger_unselect)
        }
    }

    @BindingAdapter("setNoEffectsText")
    @JvmStatic
    fun setNoEffectsText(view: TextView, enable:Boolean){
        // Here true gives white and false color_80ffffff, while the older and younger text
        // adapters map the flag the other way round, so one bound value colors this label opposite
        // to those two.
        if (enable){
            view.setTextColor(view.resources.getColor(R.color.white))
        }else{
            view.setTextColor(view.resources.getColor(R.color.color_80ffffff))
        }
    }

    @BindingAdapter("setOlderEffectsText")
    @JvmStatic
    fun setOlderEffectsText(view: TextView, enable:Boolean){
        if (enable){
            // True gives color_80ffffff and false gives white; setYoungerEffectsText uses the same
            // mapping.
            view.setTextColor(view.resources.getColor(R.color.color_80ffffff))
        }else{
            view.setTextColor(view.resources.getColor(R.color.white))
        }
    }

    @BindingAdapter("setYoungerEffectsText")
    @JvmStatic
    fun setYoungerEffectsText(view: TextView, enable:Boolean){
        if (enable){
            view.setTextColor(view.resources.getColor(R.color.color_80ffffff))
        }else{
            view.setTextColor(view.resources.getColor(R.color.white))
        }
    }
}
