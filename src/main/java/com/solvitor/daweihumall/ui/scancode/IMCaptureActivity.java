/*
 * Extends the library scan screen with a back button and a way to decode a QR code from a gallery
 * image instead of the camera. Tapping the album icon runs goToAlbum, which either asks for
 * storage read permission or opens an image picker. onRequestPermissionsResult reopens the picker
 * once the permission is granted, or shows a settings prompt otherwise. The picked image's URI
 * comes back through onActivityResult, is turned into a file path by uri2File, decoded by
 * CodeUtils.parseQRCode, and returned to the caller under the SCAN_RESULT extra before the screen
 * finishes. Request code 1 is shared by the permission request and the picker.
 */
package com.solvitor.daweihumall.ui.scancode;

import android.app.Activity;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil;
import com.solvitor.daweihumall.utils.UIUtils;

import androidx.core.content.ContextCompat;

import java.io.File;

import com.king.zxing.CaptureActivity;
import com.king.zxing.util.CodeUtils;
import click.ActivityClickListener;

public final class IMCaptureActivity extends CaptureActivity {

    // Entry points used by ActivityClickListener to reach the private click handlers.
    public static void performBackClick(IMCaptureActivity activity, View view) {
        onBackClick(activity, view);
    }

    public static void performAlbumClick(IMCaptureActivity activity, View view) {
        onAlbumClick(activity, view);
    }

    private final void goToAlbum() {
        // Runtime permissions exist only from API 23; on older devices the picker opens straight
        // away.
        if (Build.VERSION.SDK_INT >= 23) {
            int check = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
            // 0 is PackageManager.PERMISSION_GRANTED. Any other value requests the permission and
            // returns, leaving onRequestPermissionsResult to open the picker.
            if (check != 0) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                return;
            }
        }
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_imcapture;
    }

    @Override
    public void initUI() {
        super.initUI();
        ((ImageView) findViewById(R.id.iv_album))
                .setOnClickListener(new ActivityClickListener(this, 0));
        ((ImageView) findViewById(R.id.ic_back))
                .setOnClickListener(new ActivityClickListener(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK. Cancelled picks and every other result are ignored, after the
        // superclass has already seen them.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 1) {
            Uri data = intent == null ? null : intent.getData();
            if (data != null) {
                try {
                    // An exception from resolving the file or from decoding is caught here. The
                    // scanner then stays open and a toast is shown instead of a result.
                    String decode = CodeUtils.parseQRCode(uri2File(this, data).getAbsolutePath());
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("SCAN_RESULT", decode);
                    setResult(-1, resultIntent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.Companion.toastText(this, "未识别到二维码");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == 1) {
            // The picker opens only when a result came back and its first entry is granted. An
            // empty array, as when the request is interrupted, counts as denied.
            if (true ^ (grantResults.length == 0) && grantResults[0] == 0) {
                Intent intent = new Intent("android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
            } else {
                // The dialog helper may return null, in which case nothing is shown.
                PermissionSettingDialogUtil instance = PermissionSettingDialogUtil.Companion.getInstance();
                if (instance != null) {
                    instance.show(this, "请开启手机文件存储权限,获取手机相册图片");
                }
            }
        }
    }

    public final File uri2File(Activity activity, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Cursor query;
        // _data is the MediaStore column that holds the file's path on disk.
        String[] strArr = {"_data"};
        query = new CursorLoader(activity, uri, strArr,
                null, null, null).loadInBackground();
        // With no cursor, the URI's own path is used as the file path.
        if (query == null) {
            return new File(uri.getPath());
        }
        String str = "";
        int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
        // Only the first row is read, using the column index found above.
        if (query.moveToFirst()) {
            str = query.getString(columnIndexOrThrow);
            query.close();
        }
        return new File(str);
    }

    private static final void onAlbumClick(IMCaptureActivity iMCaptureActivity, View view) {
        Intrinsics.checkNotNullParameter(iMCaptureActivity, "this$0");
        iMCaptureActivity.goToAlbum();
    }

    private static final void onBackClick(IMCaptureActivity iMCaptureActivity, View view) {
        Intrinsics.checkNotNullParameter(iMCaptureActivity, "this$0");
        iMCaptureActivity.finish();
    }
}
