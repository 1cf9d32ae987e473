/*
 * Seeds the app's database directory with a prebuilt database shipped in assets. The copy happens
 * only once, and an existing file is left in place, so data written after the first run is kept.
 */
package com.zaltabex.module_host;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

//将主项目下引号内容的文件夹类下的数据库以dbname名拷贝到手机指定路径，以提供数据
//例：push/submit.db，使用时改为submit.db
public class GreenDaoCopy {
    private final static String DB_NAME = "dbname.db";
    private final static String DB_PATH = "/data/data/包名/databases/";
    /**
     * path serves both as the asset name and as the file name in the directory resolved by
     * getDatabasePath; for example, "submit.db" copies assets/submit.db to databases/submit.db.
     */
    public static void copyDbFile(Context context,String path){
        String dbPath = context.getDatabasePath(path).getParent() + "/";
        //先判断该文件是否已存在内部存储中，如果存在则不进行复制操作
        File file = new File(dbPath + path);
        File dir = new File(dbPath);
        if (!dir.exists()){  //判断目录是否存在
            dir.mkdirs();  //如果目录不存在则创建
        }
        if (file.exists()){
            return;
        }

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(path);  //读取db文件
            fos = new FileOutputStream(file); //如果文件不存在则创建
            // The file is copied in 1024-byte chunks, and only len bytes are written each time, so
            // a short final read does not append leftover buffer contents.
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = is.read(buffer)) != -1){
                fos.write(buffer,0,len);
            }
            fos.flush();
        }catch (Exception e){
            e.printStackTrace();
            // A partial copy is removed, so the next start copies again instead of skipping it.
            file.delete();
        }finally {
            try {
                if (is != null){
                    is.close();
                }
                if (fos != null){
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
