/*
 * Fills one item_shopp_cart row per ShoppCart entry: selection state, product image loaded through
 * GlideUtils from a prefixed URL, name, price, quantity, an attribute summary and a fixed shop
 * label. Nothing is kept between binds, so each view is rewritten from the item whenever a
 * recycled row is bound.
 */
package com.solvitor.daweihumall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.models.ShoppCart
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

class ShoppCartAdapter : BaseQuickAdapter<ShoppCart, BaseViewHolder>(R.layout.item_shopp_cart) {

    override fun convert(holder: BaseViewHolder, item: ShoppCart) {

        holder.getView<ImageView>(R.id.iv_select).setImageDrawable(PlatformUtils.selectDrawable(context))
        holder.getView<ImageView>(R.id.iv_select).isSelected = item.isSelect
        GlideUtils.getInstance().loadImage(
            context,
            CommonUtils.imageUrlPrefix(context) + item.pic,
            holder.getView(R.id.iv_logo)
        )
        holder.setText(R.id.tv_name, item.productName)
        // The price is held in hundredths and divided by 100 with an exact result. For example,
        // 12990 shows as ¥129.9.
        holder.setText(R.id.tv_price,"¥"+BigDecimal(item.price).divide(BigDecimal(100)))
        PlatformUtils.textColor(holder.getView(R.id.tv_price))
        holder.setText(R.id.tv_number, item.quantity.toString())

        // Joins the attributes as "key：value" pairs separated by "；"
        var productAttrString = ""
        if (item.productAttr!=null) {
            // productAttr is parsed as a JSON array of objects, and optString turns a missing key
            // or value into an empty string.
            val productAttrJsonArray = JSONArray(item.productAttr)
            val productAttrLength = productAttrJsonArray.length()
            if (productAttrLength>0) {
                for (i in 0 until productAttrLength) {
                    val jsonObject = productAttrJsonArray.get(i) as JSONObject
                    // For example, entries Color/Red and Size/L give "Color：Red；Size：L".
                    productAttrString += (if (productAttrString == "") "" else "；")+jsonObject.optString("key") + "：" + jsonObject.optString("value")
                }
            }
        }
        // A null or empty array still sets empty text, which clears whatever a recycled row showed
        // before.
        holder.setText(R.id.tv_specs, productAttrString)
        holder.setText(R.id.tv_shop_name, "平台自营")
    }

}
