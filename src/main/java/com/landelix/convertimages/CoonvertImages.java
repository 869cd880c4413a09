/*
 * Turns an image file into a Base64 string for upload. One route copies the file's raw bytes; the
 * other decodes the image through ScalaBitmap with screen-size bounds and re-encodes it as
 * full-quality JPEG. The class also reads an Apache HttpResponse body into a String. When the file
 * is missing, a Toast is posted to the UI thread and null is returned. Output uses Base64.DEFAULT,
 * which wraps lines at 76 characters.
 */
package com.landelix.convertimages;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class CoonvertImages {
    /**
     * Holds the latest string produced by ConvertImagesNyaLagi or ConvertImagesNya.
     * ConvertImagesNya returns this field right after assigning it.
     */
    static String ConvertImage;
    /**
     * Set by convertResponseToString to the entity's content stream, and closed there after
     * reading.
     */
    InputStream inputStream;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static String ConvertImagesNyaLagi(final Activity ctxnya, ImageView ImgViewNya, String pathImages) throws IOException, EOFException {
        File sourceFile = new File(pathImages);

        // The Toast goes through runOnUiThread, so this path also works when the method is called
        // off the main thread.
        if (!sourceFile.isFile() | !sourceFile.exists() ){
            Log.e("uploadFile", "File not exist !!");
            ctxnya.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(ctxnya, "File not exist !! ", Toast.LENGTH_LONG).show();
                }
            });
            return null;
        }else{
            DisplayMetrics metrics = ctxnya.getResources().getDisplayMetrics();

            int IMAGE_MAX_SIZE = metrics.heightPixels;
            int IMAGE_MAX_SIZE1 = metrics.widthPixels;

            Bitmap bmpAll = ScalaBitmap.decodeFile(sourceFile, IMAGE_MAX_SIZE,IMAGE_MAX_SIZE1);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            if (bmpAll != null){
                Log.e("Warn","Success to decode file ");
                // Quality 100 is JPEG's highest setting. Any source format ends up as JPEG, which
                // carries no alpha channel.
                bmpAll.compress(Bitmap.CompressFormat.JPEG, 100,stream);
            }else{
                Log.e("Warn","Failed to decode file ");
                // When decoding fails, the calling activity is finished and its task removed
                // before null is returned.
                ctxnya.finish();
                ctxnya.finishAndRemoveTask();
                return null;
            }
            byte[] file =  stream.toByteArray();

            ConvertImage = encodeImage(file);

            Log.e("Base64Save",""+ConvertImage);
            return ConvertImage;
        }

    }

    /**
     * Copies the file's exact bytes, with no decoding or recompression, in 1024-byte chunks and
     * then Base64-encodes them. For example, a 2500-byte file reads as 1024, 1024 and 452 bytes
     * before read returns -1.
     */
    public static String ConvertImagesNya(final Activity ctx, String pathImages) throws IOException, EOFException {
        File sourceFile = new File(pathImages);

        if (!sourceFile.isFile() | !sourceFile.exists() ){
            Log.e("uploadFile", "File not exist !!");
            ctx.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(ctx, "File not exist !! ", Toast.LENGTH_LONG).show();
                }
            });
            return null;
        }else{
            FileInputStream fileInputStream = new FileInputStream(sourceFile);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            byte[] bytes = new byte[1024];

            int readNum;

            while ( (readNum = fileInputStream.read(bytes)) != -1) {
                // A zero-length read stops copying and keeps whatever has been collected so far.
                if (readNum == 0) {
                    System.out.println("read error " + readNum + " bytes,");
                    break;
                }

                bos.write(bytes, 0, readNum);
                System.out.println("read " + readNum + " bytes,");
            }



            byte[] file =  bos.toByteArray();

            ConvertImage = encodeImage(file);


            System.out.println("base64Save " + ConvertImage);

            bos.flush();
            fileInputStream.close();
            bos.close();

        }

        return ConvertImage;
    }

    /**
     * The buffer is sized from File.length cast to int and filled with one read call, then the
     * whole buffer is encoded. The missing-file path casts ctx to Activity, so callers must pass
     * an Activity context.
     */
    public static String ConvertImages(Context ctx, String pathImages) throws IOException {
        File sourceFile = new File(pathImages);

        // isFile already returns false for a path that does not exist, so this one check covers
        // both cases.
        if (!sourceFile.isFile() ){
            Log.e("uploadFile", "File not exist !!");
            ((Activity) ctx).runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(ctx, "File not exist !! ", Toast.LENGTH_LONG).show();
                }
            });
            return null;
        }else{
            FileInputStream fileInputStream = new FileInputStream(sourceFile);
            byte[] bytes = new byte[(int)sourceFile.length()];

            fileInputStream.read(bytes);


            String ConvertImage = encodeImage(bytes);
            fileInputStream.close();
            return ConvertImage;
        }
    }

    /**
     * Output is about four thirds of the input. For example, 3000 bytes become 4000 characters
     * plus 53 line breaks, for 4053 in all.
     */
    private static String encodeImage(byte[] imageByteArray) {
        return Base64.encodeToString(imageByteArray, Base64.DEFAULT);
    }

    /**
     * The buffer is as large as the file, so one pass normally copies everything. The loop still
     * writes only readNum bytes on each pass in case a read comes back short.
     */
    private static byte[] toByteArray(File file) throws IOException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream( );


        byte[] fileByteArray = new byte[(int)file.length()];

        // Open file
        FileInputStream fileInputStream = new FileInputStream( file );


        int readNum;

        while ((readNum = fileInputStream.read(fileByteArray)) != -1) {
            bos.write(fileByteArray, 0, readNum );
        }

        byte[] fileData = bos.toByteArray();

        // Close the file input stream
        fileInputStream.close();
        bos.close();

        return fileData;
    }

    /**
     * Follows the same decode-and-JPEG route as ConvertImagesNyaLagi, but returns the JPEG bytes
     * rather than Base64. It likewise finishes the activity when decoding fails.
     */
    private static byte[] convertBitmapToByteArray(Activity ctx, String patFilex) throws IOException {
        File sourceFile = new File(patFilex);

        if (!sourceFile.isFile() | !sourceFile.exists() ){
            Log.e("uploadFile", "File not exist !!");
            ctx.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(ctx, "File not exist !! ", Toast.LENGTH_LONG).show();
                }
            });
            return null;
        }else {

            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();

            int IMAGE_MAX_SIZE = metrics.heightPixels;
            int IMAGE_MAX_SIZE1 = metrics.widthPixels;

            if (!sourceFile.exists() | !sourceFile.isFile()) {
                System.out.println("Data Image Outlet Tidak Ada");
            }
            Bitmap bmpAll = ScalaBitmap.decodeFile(sourceFile, IMAGE_MAX_SIZE, IMAGE_MAX_SIZE1);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            if (bmpAll != null) {
                Log.e("Warn", "Success to decode file ");
                bmpAll.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            } else {
                Log.e("Warn", "Failed to decode file ");
                ctx.finish();
                ctx.finishAndRemoveTask();
                return null;
            }

            byte[] file = stream.toByteArray();

            return file;
        }
    }


    /**
     * Reads the entity content 512 characters at a time with InputStreamReader's platform default
     * charset. The content length and the full text are shown as Toasts through runOnUiThread, so
     * ctx must be an Activity. A response of unknown length shows contentLength : -1. An entity
     * with no content stream yields an empty string.
     */
    public String convertResponseToString(final Context ctx, HttpResponse response) throws IllegalStateException, IOException {
        String res = "";

        StringBuffer buffer = new StringBuffer();

        inputStream = response.getEntity().getContent();

        final int contentLength = (int) response.getEntity().getContentLength();

        ((Activity) ctx).runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(ctx, "contentLength : " + contentLength, Toast.LENGTH_LONG).show();
            }
        });

        if (inputStream != null){
            /** Consume response content */

            InputStreamReader reader = new InputStreamReader(inputStream);
            char [] data = new char[512];
            int len;

            try {
                while (-1 != (len = reader.read(data)) ) {
                    buffer.append(data, 0, len);
                }

            } catch (IOException e) {
                e.printStackTrace();
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
                throw e;
            }

            // A close failure after a complete read is only printed, so the collected text is
            // still returned.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            res = buffer.toString();



            final String finalRes = res;
            ((Activity) ctx).runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(ctx, "Result : " + finalRes, Toast.LENGTH_LONG).show();
                }
            });

            System.out.println("Response => "+ res);
        }

        return res;
    }
}
