package com.solvitor.daweihumall.ui.my.order

import com.google.gson.JsonObject
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityOrderEvaluateBinding
import com.solvitor.daweihumall.models.Order
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.PictureSelectorUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.FlowLayout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class OrderEvaluateActivity : BaseActivity<ActivityOrderEvaluateBinding>() {

    /**
     * The three observers route the view model's streams to the handlers below. Errors go to
     * onErrorReceived, each upload reply goes to onFileUploaded, and the reply to saving the
     * comment goes to onCommentSaved.
     */
    private val viewModel: OrderViewModel by getViewModel(OrderViewModel::class.java) {
        throwableLiveData.observe(it) { throwable ->
            onErrorReceived(throwable)
        }
        fileUploadLiveData.observe(it) { resultTop ->
            onFileUploaded(resultTop)
        }
        commentLiveData.observe(it) { resultTop ->
            onCommentSaved(resultTop)
        }
    }
    /**
     * The order is passed in the intent under "order" and stays null when absent. In that case no
     * item rows are built, and pressing release sends nothing because the handler runs only inside
     * order?.let.
     */
    var order: Order? = null
    /**
     * This is the index of the item row whose photos are being picked or uploaded, and it stays -1
     * until an add tile is pressed. Every upload reply is booked to the row held here when the
     * reply arrives, and onActivityResult ignores results while it is -1.
     */
    var selectPosition = -1
    /**
     * Maps each item row index to the media picked for it. onViewDidLoad puts an empty list under
     * each row index, so a lookup for any other index gives null and the ?. calls there do
     * nothing.
     */
    var selectHashMap = HashMap<Int, ArrayList<LocalMedia>>()
    /**
     * Maps each item row index to the URLs returned by the upload endpoint. The URLs sit at the
     * same positions as that row's media in selectHashMap, and this map is what gets sent as pics
     * on release.
     */
    var imageUrlHashMap = HashMap<Int, ArrayList<String>>()


    /**
     * The picked media are added to the current row at once, and then one upload starts per file.
     * The row is redrawn later in onFileUploaded, when the URL count catches up. For example, a
     * row with 2 photos that picks 3 more has 5 media right away and waits for 3 replies.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && selectPosition != -1) {
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (selectList != null) {
                // Adding before the uploads finish leaves the media list ahead of the URL list
                // while replies are pending. The failure handlers compare the two sizes and depend
                // on that gap.
                selectHashMap[selectPosition]?.addAll(selectList)
                showLoading()
                for (media in selectList){
                    // The compressed file is used when compression ran and the original path
                    // otherwise. addCamera applies the same rule, so the tile shown is the file
                    // that was uploaded.
                    val finalPath: String = if (media.isCompressed) {
                        media.compressPath
                    } else {
                        media.path
                    }
                    var filePart: MultipartBody.Part
                    File(finalPath).apply {
                        val requestBody = asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        // Each file goes in its own multipart request under the form field "file",
                        // carrying its own file name.
                        filePart = MultipartBody.Part.createFormData("file", name, requestBody)
                        compositeDisposable.add(viewModel.postUpload(filePart))
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the photo strip of row i from selectHashMap. It clears the FlowLayout, adds one
     * tile per picked media with preview and remove handlers, and then adds an add tile. The row
     * is found as child i of flGoodsItem, which matches because onViewDidLoad adds the rows in
     * item order.
     */
    fun addCamera(i: Int){
        selectHashMap[i]?.let {
            val flCamera = viewBinding.flGoodsItem.getChildAt(i).findViewById<FlowLayout>(R.id.fl_camera)
            flCamera.removeAllViews()
            val lParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            lParams.setMargins(
                CommonUtils.dimenPixel(this, R.dimen.dp_5),
                CommonUtils.dimenPixel(this, R.dimen.dp_10),
                0,
                0
            )
            var iv: RelativeLayout
            // An empty row shows only the add tile, wired to onFirstAddPhotoClick, and the method
            // returns early.
            if (it.size == 0) {
                iv = LayoutInflater.from(this).inflate(R.layout.item_photo, null) as RelativeLayout
                iv.findViewById<RelativeLayout>(R.id.rl_picture).visibility = View.GONE
                val addButton = iv.findViewById<ImageView>(R.id.iv_add)
                addButton.visibility = View.VISIBLE
                addButton.setOnClickListener { onFirstAddPhotoClick(i) }
                flCamera.addView(iv, lParams)
                return
            }
            if (it.size > 0) {
                for (index in 0 until it.size) {
                    iv = LayoutInflater.from(this).inflate(R.layout.item_photo, null) as RelativeLayout
                    val finalPath: String
                    if (it[index].isCompressed) {
                        finalPath = it[index].compressPath
                    } else {
                        finalPath = it[index].path
                    }
                    val file = File(finalPath)
                    GlideUtils.getInstance().loadImage(
                        this, file, R.mipmap.ic_goods,
                        iv.findViewById<ImageView>(R.id.iv_photo)
                    )
                    // Preview opens at this photo's index within the row's full media list, so the
                    // user can page through every photo of the row.
                    iv.findViewById<ImageView>(R.id.iv_photo)
                        .setOnClickListener(View.OnClickListener {
                            PictureSelectorUtil.getInstance()
                                ?.Preview(this, null, false, index, selectHashMap[i])
                        })
                    iv.findViewById<ImageView>(R.id.iv_remove)
                        .setOnClickListener(View.OnClickListener {
                            // The same index is removed from both lists: image i and URL i belong
                            // together, as the uploads answer in the order they were picked.
                            selectHashMap[i]?.removeAt(index)
                            imageUrlHashMap[i]?.removeAt(index)
                            addCamera(i)
                        })
                    flCamera.addView(iv, lParams)
                }
            }
            // At most five photos per item; no add button once the limit is reached
            if (it.size >= 5) {
                return
            }
            // The add tile reuses the photo layout: the picture part is hidden and only the iv_add
            // button is shown.
            iv = LayoutInflater.from(this).inflate(R.layout.item_photo, null) as RelativeLayout
            iv.findViewById<RelativeLayout>(R.id.rl_picture).visibility = View.GONE
            val addButton = iv.findViewById<ImageView>(R.id.iv_add)
            addButton.visibility = View.VISIBLE
            addButton.setOnClickListener {
                // selectPosition is set before the permission request so that the picker result
                // and every upload reply are booked to this row.
                selectPosition = i
                applyStoragePermission { goAnd ->
                    if(goAnd){
                        selectHashMap[selectPosition]?.let {
                            // The picker is asked for at most the room left under five. For
                            // example, a row holding 3 photos can pick 5 - 3 = 2 more.
                            PictureSelectorUtil.getInstance()?.PictureSelect(this, null, 5 - it.size, true, false, false, 3)
                        }
                    }else{
                        // If the permission is refused, a settings dialog with a
                        // storage-permission prompt is shown instead of the picker.
                        PermissionSettingDialogUtil.getInstance()?.show(this, "请开启手机文件存储权限")
                    }
                }
            }
            flCamera.addView(iv, lParams)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_release -> {
                // Builds one JSON object per order item by reading the row at the same index in
                // flGoodsItem. The first row with no stars or blank text shows a toast and returns
                // from onClick, so no request is sent and no loading state is shown.
                order?.let { mOrder ->
                    val requestParams = ArrayList<JsonObject>()
                    mOrder.omsOrderItem?.let { items ->
                        for (index in 0 until items.size){
                            JsonObject().let { params ->
                                val layout = viewBinding.flGoodsItem.getChildAt(index) as ConstraintLayout
                                params.addProperty("productId", items[index].productId)
                                val productStar = layout.findViewById<RatingBar>(R.id.ratingBar).rating.toInt()
                                // toInt truncates the rating, so 3.5 stars become 3. A rating
                                // below 1, such as 0.5, becomes 0 and is rejected here.
                                if (productStar == 0){
                                    UIUtils.toastText(this, "请为商品评价选择星星数量")
                                    return
                                }
                                params.addProperty("anonymous", layout.findViewById<TextView>(R.id.tv_anonymous).isSelected)
                                params.addProperty("orderItemId", items[index].orderItemId)
                                if(layout.findViewById<EditText>(R.id.et_evaluate).text.toString().trim() == ""){
                                    UIUtils.toastText(this, "请填写商品评价内容")
                                    return
                                }
                                params.addProperty("productContent", layout.findViewById<EditText>(R.id.et_evaluate).text.toString().trim())
                                params.addProperty("productStar", productStar)
                                // pics joins the row's URLs with commas, so ["a", "b"] gives
                                // "a,b". A row with no photos still sends pics as "", because the
                                // map holds a non-null empty list for each row.
                                var pics = ""
                                imageUrlHashMap[index]?.let { list ->
                                    if (list.size > 0){
                                        for (j in 0 until list.size){
                                            if (pics == ""){
                                                pics = list[j]
                                            }else{
                                                pics += ","
                                                pics += list[j]
                                            }
                                        }
                                    }
                                    params.addProperty("pics", pics)
                                }
                                // The three order-level ratings are copied into every item's
                                // object and are not checked for zero.
                                params.addProperty("courierStar", viewBinding.ratingBarPacking.rating.toInt())
                                params.addProperty("deliveryStar", viewBinding.ratingBarSpeed.rating.toInt())
                                params.addProperty("markStar", viewBinding.ratingBarService.rating.toInt())
                                requestParams.add(params)
                            }
                        }
                    }
                    // The loading state shown here is cleared in onCommentSaved, or in
                    // onErrorReceived if the call fails.
                    showLoading()
                    compositeDisposable.add(viewModel.postSaveComment(mOrder.orderId, requestParams))
                }
            }
        }
    }

    /**
     * Hides the base action bar and reads the order. It then builds one row per order item, each
     * with empty media and URL lists, and draws each row's add tile. The map entries have to exist
     * before addCamera runs, because addCamera does nothing for an index with no entry.
     */
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        // The extra is read once for the null check and again for the cast to Order.
        order = if (intent.getSerializableExtra("order") == null){
            null
        }else{
            intent.getSerializableExtra("order") as Order
        }

        viewBinding.run {
            tvRelease.background = PlatformUtils.background_16(this@OrderEvaluateActivity)
            order?.let {
                it.omsOrderItem?.let { list ->
                    if(list.size > 0){
                        list.forEachIndexed { index, orderItem ->
                            //商品信息
                            val layout = LayoutInflater.from(this@OrderEvaluateActivity).inflate(R.layout.item_goods_evaluate, null) as ConstraintLayout
                            val lParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            layout.findViewById<TextView>(R.id.tv_title).text = orderItem.productName
                            selectHashMap[index] = ArrayList<LocalMedia>()
                            imageUrlHashMap[index] = ArrayList<String>()

                            val tvAnonymous = layout.findViewById<TextView>(R.id.tv_anonymous)

                            // The anonymous choice is kept only as the view's selected state,
                            // which the release handler reads back as the "anonymous" flag.
                            tvAnonymous.setOnClickListener {
                                tvAnonymous.isSelected = !tvAnonymous.isSelected
                            }

                            flGoodsItem.addView(layout, lParams)
                            addCamera(index)
                        }
                    }
                }
            }

            regOnClick(ivBack, tvRelease)
        }
    }

    /**
     * Does the same as the add tile built in addCamera: it records the row, requests storage
     * permission, and opens the picker with the room left under five.
     */
    fun onFirstAddPhotoClick(i: Int) {
        selectPosition = i

        applyStoragePermission { goAnd ->
            if(goAnd){
                selectHashMap[selectPosition]?.let {
                    PictureSelectorUtil.getInstance()?.PictureSelect(this, null, 5 - it.size, true, false, false, 3)
                }
            }else{
                PermissionSettingDialogUtil.getInstance()?.show(this, "请开启手机文件存储权限")
            }
        }
    }

    fun onErrorReceived(throwable: Throwable) {
        dismissLoading()
        // An upload that fails without a response drops the last selected image, as in
        // onFileUploaded, and the row is redrawn once both lists match.
        selectHashMap[selectPosition]?.let { list ->
            imageUrlHashMap[selectPosition]?.let { urlList ->
                if (list.size > urlList.size) {
                    list.removeAt(list.size - 1)
                    if (urlList.size == list.size) {
                        addCamera(selectPosition)
                    }
                }
            }
        }
        ExceptionUtil.onError(this, throwable)
    }

    /**
     * Each successful reply appends its returned path to the current row's URL list. In the
     * example of 2 old photos plus 3 new ones, the URL count goes 3, 4, 5. Loading is dismissed
     * and the row redrawn only at 5.
     */
    fun onFileUploaded(it: ResultTop<String>) {
        if (it.code == "200") {
            (it.data as String?)?.let { path ->
                imageUrlHashMap[selectPosition]?.add(path)
            }
            // Refresh only once every selected image has its uploaded URL
            if (imageUrlHashMap[selectPosition]?.size == selectHashMap[selectPosition]?.size) {
                dismissLoading()
                addCamera(selectPosition)
            }
        } else {
            // A reply without code "200" drops the row's last media and waits for the remaining
            // replies. With 5 media and 3 URLs, one failure leaves 4 media, so the row is still
            // waiting for one more reply. The code and message are then passed to
            // TokenExpiredUtil.
            selectHashMap[selectPosition]?.apply {
                removeAt(this.size - 1)
                imageUrlHashMap[selectPosition]?.let { urlList ->
                    if (urlList.size == this.size) {
                        dismissLoading()
                        addCamera(selectPosition)
                    }
                }

            }
            TokenExpiredUtil.codeHandle(this, it.code, it.message)
        }
    }

    /**
     * On "200" a success toast is shown, RESULT_OK is set with an empty Intent for the calling
     * screen, and the activity finishes. Any other code goes to TokenExpiredUtil, and the screen
     * stays open with the entered ratings and text.
     */
    fun onCommentSaved(it: ResultTop<String>) {
        dismissLoading()
        if (it.code == "200") {
            UIUtils.toastText(this, "订单评价成功")
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            TokenExpiredUtil.codeHandle(this, it.code, it.message)
        }
    }


    companion object {
        // Entry points of OrderEvaluateClickListener and OrderItemClickListener; each does what
        // the matching listener set in addCamera does.
        @JvmStatic
        fun onPhotoPreviewClick(activity: OrderEvaluateActivity, itemPosition: Int, photoPosition: Int, view: View) {
            PictureSelectorUtil.getInstance()
                ?.Preview(activity, null, false, photoPosition, activity.selectHashMap[itemPosition])
        }

        /**
         * Removes the same position from both of the row's lists and then redraws it, keeping
         * media and URLs aligned.
         */
        @JvmStatic
        fun onPhotoRemoveClick(activity: OrderEvaluateActivity, itemPosition: Int, photoPosition: Int, view: View) {
            activity.selectHashMap[itemPosition]?.removeAt(photoPosition)
            activity.imageUrlHashMap[itemPosition]?.removeAt(photoPosition)
            activity.addCamera(itemPosition)
        }

        @JvmStatic
        fun onAddPhotoClick(activity: OrderEvaluateActivity, position: Int, view: View) {
            // Going through onFirstAddPhotoClick sets selectPosition to this row before the picker
            // opens, so the results land on the right item.
            activity.onFirstAddPhotoClick(position)
        }
    }
}
