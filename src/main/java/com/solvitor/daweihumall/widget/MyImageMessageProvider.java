/*
 * Shows RongCloud image messages in the chat list and opens a preview when one is tapped.
 * onCreateMessageContentViewHolder stores the parent's Context, and bind and click do nothing
 * while that Context is null. Binding picks the first available URI (remote, then local, then
 * thumbnail) and loads it with Glide. The loaded drawable then sets the view's size. Clicking
 * passes the same URI to PicturePreviewActivity.
 */
package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.ui.im.PicturePreviewActivity;
import com.solvitor.daweihumall.utils.CommonUtils;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;

import kotlin.math.MathKt;

public final class MyImageMessageProvider extends BaseMessageItemProvider<ImageMessage> {

    /**
     * Null until onCreateMessageContentViewHolder runs, so a holder must be created before binding
     * or clicks have any effect.
     */
    private Context context;

    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, @NonNull ImageMessage imageMessage, @NonNull UiMessage uiMessage, int position, @NonNull List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        View imageView = viewHolder.getView(R.id.my_image);
        if (context != null) {
            // Uses the remote URI first, then the local one, then the thumbnail, and an empty
            // string if all are null.
            String imageUrl = imageMessage.getRemoteUri() != null ? imageMessage.getRemoteUri().toString() : imageMessage.getLocalUri() != null ? imageMessage.getLocalUri().toString() : imageMessage.getThumUri() != null ? imageMessage.getThumUri().toString() : "";
            // Sent and received messages get different broken-image placeholders for when the load
            // fails.
            int errorPlaceHolder =  uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND
                    ? R.mipmap.rc_send_thumb_image_broken
                    : R.mipmap.rc_received_thumb_image_broken;
            loadIntoUseFitWidth(errorPlaceHolder, imageUrl, (ImageView) imageView);
        }
    }

    private void loadIntoUseFitWidth(int errorPlaceImage, String imageUrl, final ImageView imageView) {
        // SIZE_ORIGINAL keeps the drawable at the image's own pixel size, which
        // measureLayoutParams reads to size the view.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.Companion.dimenPixel(imageView.getContext(), R.dimen.dp_6)))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//设置硬盘缓存方式
                .skipMemoryCache(false)//true:内存不缓存,false:缓存
                .error(errorPlaceImage);

        Glide.with(imageView).asDrawable()
                .load(imageUrl).apply(requestOptions).listener(
                new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException
                                                        e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // On failure the view is shrunk to a dp_35 square, so the error image
                        // shows at a small fixed size.
                        layoutParams.width = CommonUtils.Companion.dimenPixel(imageView.getContext(), R.dimen.dp_35);
                        layoutParams.height = CommonUtils.Companion.dimenPixel(imageView.getContext(), R.dimen.dp_35);
                        imageView.setLayoutParams(layoutParams);
                        // Returning false lets Glide still put the error image into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The view is resized before the image shows; returning false also lets
                        // Glide set the drawable itself.
                        measureLayoutParams(imageView,resource);
                        return false;
                    }
                }).into(imageView);

    }
    public final void measureLayoutParams(ImageView imageView,Drawable drawable){
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        // Images narrower than dp_223 keep their pixel size. Wider ones are limited to dp_223
        // wide, with the height scaled to keep the aspect ratio; if dp_223 were 669 px, a 1338x600
        // image would become 669x300.
        if (width< CommonUtils.Companion.dimenPixel(imageView.getContext(),R.dimen.dp_223)){
            layoutParams.width = width;
            layoutParams.height = height;
        }else {
            layoutParams.width = CommonUtils.Companion.dimenPixel(imageView.getContext(),R.dimen.dp_223);
            // Float math stops the division from truncating before roundToInt rounds the height.
            float v = (float) layoutParams.width * 1.0f * height / width;
            layoutParams.height = MathKt.roundToInt(v);
        }
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(drawable);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, ImageMessage imageMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (context!=null){
            String imageUrl = imageMessage.getRemoteUri() != null ? imageMessage.getRemoteUri().toString() : imageMessage.getLocalUri() != null ? imageMessage.getLocalUri().toString() : imageMessage.getThumUri() != null ? imageMessage.getThumUri().toString() : "";
            // An empty string means the message has no URI, so no preview is opened.
            if (!imageUrl.equals("")){
                context.startActivity(new Intent(getContext(), PicturePreviewActivity.class).putExtra("imageUrl",imageUrl));
            }
        }

        // Returns true even when nothing was launched, so the click counts as handled.
        return true;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Keeps the list's Context for later bind and click calls.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_image_message,viewGroup,false);
        return  new ViewHolder(viewGroup.getContext(),view);
    }


    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ImageMessage;
    }

    @Nullable
    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage imageMessage) {
        // An empty summary, so image messages add no preview text.
        return new SpannableString("");
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
