/*
 * Lets a subclass take a photo with the camera or pick one from the gallery, and receive it as a
 * File and a decoded Bitmap through onImageReady. captureImage and pickImage store the crop flag.
 * If all three permissions are already held, they launch the camera or picker directly; otherwise
 * they ask EasyPermissions, and onPermissionsGranted launches the matching one. onStart creates
 * the directory named by getDirName, and the launch and result code write into it.
 * onActivityResult then saves or compresses the image, depending on the crop flag, and hands it
 * on.
 */
package com.albeza.common.lib.mvp.ui;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.albeza.common.lib.R;
import com.albeza.common.lib.utils.FileUtils;
import com.image.compress.ImageCompressor;

import java.io.File;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 *        Description: 获取相机或者相册的图片
 */
public abstract class ABPhotoActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Both flows need all three. onPermissionsGranted compares the granted count with this array's
     * length.
     */
    private static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * These codes also serve as permission request codes, so one value routes both the grant and
     * the activity result.
     */
    private final int captureRequestCode = 10;
    private final int pickRequestCode = 20;

    /**
     * Created in onStart. File paths are built inside it, so both flows rely on onStart having run
     * first.
     */
    private File photoDir;

    private boolean cropEnabled;
    /**
     * When this is empty, each new file is named from the current time in milliseconds plus
     * ".jpg". A set name is reused, so a later image with the same name replaces the earlier file.
     */
    private String fileName = ""; //文件名

    /**
     * Set in launchCamera as the camera's output target, then read back in onActivityResult.
     */
    private File captureFile;

    protected void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    protected void onStart() {
        super.onStart();
        photoDir = new File(FileUtils.rootDir, getDirName());
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return early, before the call to super.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case captureRequestCode: {
                // Stays null unless launchCamera ran in this instance; in that case nothing is
                // delivered.
                if (captureFile != null) {
                    try {
                        File cropFile;
                        if (TextUtils.isEmpty(fileName)) {
                            cropFile = new File(photoDir, new Date().getTime() + ".jpg");
                        } else {
                            cropFile = new File(photoDir, fileName + ".jpg");
                        }
                        // With crop on, the capture is saved to cropFile and decoded from the path
                        // saveImage returns. Otherwise the capture is compressed, and the
                        // compressed file is both delivered and decoded.
                        if (cropEnabled) {
                            String filePath = FileUtils.saveImage(captureFile.getAbsolutePath(), cropFile);
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            onImageReady(cropFile, bitmap);
                        } else {
                            //进行小图片压缩
                            File compressionFile = ImageCompressor.with(this).compress(captureFile);
                            Bitmap bitmap = BitmapFactory.decodeFile(compressionFile.getAbsolutePath());
                            onImageReady(compressionFile, bitmap);
                        }
                    } catch (Exception e) {
                        // A failure is printed and shown; onImageReady is not called.
                        e.printStackTrace();
                        showError("图片处理失败");
                    }
                }
                break;
            }
            case pickRequestCode: {
                // Without data there is no URI to read, so nothing is delivered.
                if (data == null)
                    break;
                Uri uri = data.getData();
                File cropFile;
                if (TextUtils.isEmpty(fileName)) {
                    cropFile = new File(photoDir, new Date().getTime() + ".jpg");
                } else {
                    cropFile = new File(photoDir, fileName + ".jpg");
                }

                String thePath = "";
                String[] proj = {MediaStore.Images.Media.DATA};
                // Resolves the content URI to a file path through the DATA column. If the query
                // returns no cursor, nothing is copied and cropFile keeps its new, unfilled name.
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (null != cursor) {
                    int columnIndex = cursor.getColumnIndex(proj[0]);
                    cursor.moveToFirst();
                    thePath = cursor.getString(columnIndex);
                    cursor.close();
                    // cropFile becomes whatever copyFile returns for the copy made in photoDir.
                    cropFile = FileUtils.copyFile(thePath, cropFile.getPath());
                }

                if (cropEnabled) {
                    // saveImage gets the same file as source and target. The Bitmap comes from
                    // saveImage's returned path, but the File delivered is the compressed one, so
                    // the two may differ.
                    String filePath = FileUtils.saveImage(cropFile.getAbsolutePath(), cropFile);
                    File compressionFile = ImageCompressor.with(this).compress(cropFile);
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    onImageReady(compressionFile, bitmap);
                } else {
                    //进行小图片压缩
                    File compressionFile = ImageCompressor.with(this).compress(cropFile);
                    Bitmap bitmap = BitmapFactory.decodeFile(compressionFile.getAbsolutePath());
                    onImageReady(compressionFile, bitmap);
                }

                break;
            }
        }
        // Reached only for RESULT_OK; an unknown request code falls straight through to here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's answer on to onPermissionsGranted / onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Acts only when at least as many permissions were granted as requested, for example 3 of
        // 3. A partial grant starts neither flow.
        if (perms.size() >= permissions.length) {
            if (requestCode == captureRequestCode) {
                launchCamera(cropEnabled);
            } else if (requestCode == pickRequestCode) {
                launchPicker();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only for a permanent denial; an ordinary denial leaves the
        // flow unstarted.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.permission_title))
                    .setRationale("APP需要通过手机访问相册和相机权限设置，来实现图片或视频的取用与上传,证件拍摄等功能，否则无法正常使用，是否打开设置?")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build()
                    .show();
        }
    }

    protected void pickImage(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        if (EasyPermissions.hasPermissions(mContext, permissions)) {
            launchPicker();
        } else {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", pickRequestCode, permissions);
        }
    }

    private void launchPicker() {
        // An image MIME type limits the chooser to pictures, and the result comes back under
        // pickRequestCode.
        Intent getImage = new Intent(Intent.ACTION_PICK, null);
        getImage.setType("image/*");
        startActivityForResult(getImage, pickRequestCode);
    }

    protected abstract void onImageReady(File file, Bitmap bitmap);

    protected abstract String getDirName();

    protected void captureImage(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        if (EasyPermissions.hasPermissions(mContext, permissions)) {
            launchCamera(this.cropEnabled);
        } else {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", captureRequestCode, permissions);
        }
    }

    private void launchCamera(boolean cropEnabled) {
        // After a permission grant, the value passed in is the one captureImage stored.
        this.cropEnabled = cropEnabled;
        if (!TextUtils.isEmpty(fileName)) {
            captureFile = new File(photoDir, fileName + ".jpg");
        } else {
            captureFile = new File(photoDir, new Date().getTime() + ".jpg");
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24+: hand the file to the camera through the FileProvider
            fileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", captureFile);
            // Lets the camera app read the FileProvider URI it is given.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(captureFile);
        }

        // The camera writes into captureFile, so onActivityResult reads the image from that file
        // and not from the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        this.startActivityForResult(intent, captureRequestCode);
    }
}
