/*
 * Binds flash-sale items to item_spike rows, showing the image, title, distance, a banner sized
 * from the screen width, three prices, the sold count and an action button. status is one
 * adapter-wide value read on every bind. It must be set before rows are bound, and it applies to
 * all rows alike, choosing the button text and background. Prices arrive in hundredths and are
 * divided by 100 for display.
 */
package com.solvitor.daweihumall.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.models.LimitedSpike
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.GlideUtils
import java.math.BigDecimal

//限时秒杀Adapter
class SpikeAdapter : BaseQuickAdapter<LimitedSpike, BaseViewHolder>(R.layout.item_spike) {

    /**
     * Only "立即快购", "即将开始" and "已结束" choose a background. Any other value keeps whatever background
     * the row had before.
     */
    var status = ""

    override fun convert(holder: BaseViewHolder, item: LimitedSpike) {
        GlideUtils.getInstance().loadImage(context,CommonUtils.imageUrlPrefix(context) + item.pic,holder.getView(R.id.iv_logo))
        holder.setText(R.id.tv_title,item.productName)

        if (item.distance==null) {
            holder.setText(R.id.tv_location, "未知")
        } else {
            // Distance is in metres. Above 1000 it is shown in km with two decimals, so 2350 gives
            // "2.35km", while 800 and exactly 1000 stay as "800m" and "1000m".
            holder.setText(R.id.tv_location, (if (item.distance!!.toFloat()>1000) String.format("%.2f",item.distance!!.toFloat()/1000 )  else item.distance!!)
                    + if (item.distance!!.toFloat()>1000) "km" else "m" )
        }
        holder.setGone(R.id.tv_location, false)

        val ivBg = holder.getView<ImageView>(R.id.iv_bg)
        ivBg.layoutParams.width = (BaseApplication.width-CommonUtils.dimenPixel(context, R.dimen.dp_175))
        // The height keeps a 200:59 ratio, so a banner 1000 px wide is 295 px tall.
        ivBg.layoutParams.height = (ivBg.layoutParams.width*59/200)
        val llPrice = holder.getView<LinearLayout>(R.id.ll_price)
        val llPriceParams = llPrice.layoutParams as ConstraintLayout.LayoutParams
        // The price row's top sits one sp_12 dimension above the banner's bottom edge, so the two
        // overlap.
        llPriceParams.setMargins(0, ivBg.layoutParams.height-CommonUtils.dimenPixel(context, R.dimen.sp_12),0,0)

        holder.setText(R.id.tv_original_price,"新品价\n¥"+BigDecimal(item.price).divide(BigDecimal(100)))
        holder.setText(R.id.tv_price,"${BigDecimal(item.flashPromotionPrice).divide(BigDecimal(100))}")
        // The saving is the price minus the flash price. For example, 19900 and 9900 show "直降
        // ¥100".
        holder.setText(R.id.tv_favourable,"直降\n¥"+(BigDecimal(item.price).divide(BigDecimal(100))-BigDecimal(item.flashPromotionPrice).divide(BigDecimal(100))))
        holder.getView<TextView>(R.id.tv_number).text = Html.fromHtml(String.format("疯抢<font color=\"#BA010C\">"+item.flashPromotionCount+"</font>件"))
        val tvSpike = holder.getView<TextView>(R.id.tv_spike)
        tvSpike.text = status
        when (status) {
            "立即快购" -> {
                tvSpike.background = context.resources.getDrawable(R.drawable.f95670_c60506_round_16)
                // A count of zero replaces the button text with "已秒完" and switches to the ff878787
                // background.
                if (item.flashPromotionCount==0) {
                    tvSpike.text = "已秒完"
                    tvSpike.background = context.resources.getDrawable(R.drawable.ff878787_round_16)
                }
            }
            "即将开始" -> {
                tvSpike.background = context.resources.getDrawable(R.drawable.f95670_c60506_round_16)
            }
            "已结束" -> {
                tvSpike.background = context.resources.getDrawable(R.drawable.ff878787_round_16)
            }
        }
    }

}
