/*
 * Runs a background thread with its own Looper that downloads files one request at a time as
 * messages reach its handler. Each message must carry in obj a two-element String array, the
 * source URL then the save path, and download copies that URL's body into the file. The handler
 * field stays null until run has prepared the Looper and assigned it, so senders must wait for the
 * started thread before posting.
 */
package com.milemex.mall.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** 
 * 多线程下载类 
 */  
public class HttpDown extends Thread{  
	public Handler handler;
	/**
	 * Counts messages handled over the thread's life; only used in the log line.
	 */
	private int count;
	@Override
	public void run() {
		 Looper.prepare();  
	        handler = new Handler(){  
	            @Override  
	            public void handleMessage(Message msg) {  
	                super.handleMessage(msg);  
	                String[] array = (String[])msg.obj; //array[0]:下载的路径, arr[1]:保存的路径  
	                count++;
					Log.e("pic",array[0]+"共"+count+"张图片");
	                if(array!=null&&array.length==2){  
	                    download(array[0], array[1]);  
	                }  
	            }  
	        };  
	        Looper.loop(); 
	}

	 public static void download(String urlStr,String path){  
	        try {  
	             
	            // Only the immediate parent is created with mkdir; if a deeper directory is
	            // missing, opening the output stream throws and the download is abandoned in the
	            // catch below.
	            File file = new File(path);  
	            File dir  = file.getParentFile();  
	            if (!dir.exists())  
	            {  
	                dir.mkdir();  
	            }  
	             
	            if(file.exists())  
	            {  
	                file.delete();  
	            }  
	             
	            URL url = new URL(urlStr);  
	            InputStream inputStream = url.openConnection().getInputStream();  
	             
	            byte[] buffer = new byte[1024];  
	     
	            OutputStream out = new FileOutputStream(path);  
	             
	            while(true)  
	            {  
	                int temp = inputStream.read(buffer);  
	                  
	                if(temp == -1)  
	                {  
	                    break;  
	                }  
	                 
	                out.write(buffer, 0, temp);  
	                  
	            }  
	             
	            out.close();  
	            inputStream.close();  
	             
	        } catch (Exception e) {  
	             
	        }  
	   }
}
