/*
 * Key-value settings kept in memory and saved as a JSON file under the app's files directory, in a
 * "Mob" folder. open() must run first: until then puts are ignored and gets return 0, "" or null.
 * FileBackedMap loads the file when it is built and keeps the values in a HashMap. Each put turns
 * the whole map into JSON and posts it, with the file path, to a shared handler, which writes the
 * file. Objects are stored as Base64 text of Java serialization, and booleans as a byte 1 or 0.
 */
package app.storage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.veldevia.proxy.ui.HandlerFactory;
import com.veldevia.proxy.ui.LogProvider;

import logging.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;

public class SettingsStore {
	
	public interface ErrorCallback2 {
		void onError(Throwable error);
	}
	
	public FileBackedMap cache;
	public Context context;
	
	public SettingsStore(Context context) {
		if (context != null) {
			context = context.getApplicationContext();
		}
		this.context = context;
	}
	
	public void open(String name, int index) {
		
		// The file name joins the name and index, so open("prefs", 3) uses a file named "prefs_3".
		String nameFull = name + "_" + index;
		
		cache = new FileBackedMap(context, nameFull);
	}
	
	public void putBoolean(String key, Boolean value) {
		
		if (cache != null) {
			// A null value throws on unboxing. FileBackedMap.getBoolean reads the stored byte back
			// by comparing it with 1.
			cache.put(key, value.booleanValue() ? (byte) 1 : 0);
		}
	}
	
	public long getLong(String key) {
		
		Object obj = cache != null ? cache.get(key) : null;
		// Read through Number so whatever numeric type the JSON parser returns still converts; a
		// missing key gives 0, and a non-number value throws ClassCastException.
		return obj != null ? ((Number) obj).longValue() : 0;
	}
	
	public void putInt(String key, Integer value) {
		
		if (cache != null) {
			cache.put(key, value.intValue());
		}
	}
	
	public void putLong(String key, Long value) {
		
		if (cache != null) {
			cache.put(key, value.longValue());
		}
	}
	
	public String getString(String key) {
		
		Object obj = cache != null ? cache.get(key) : null;
		return obj != null ? (String) obj : "";
	}
	
	public void putObject(String key, Object data) {
		
		try {
			
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			
			ObjectOutputStream stream = new ObjectOutputStream(buffer);
			stream.writeObject(data);
			stream.flush();
			
			stream.close();
			
			// NO_WRAP keeps the text on one line, and getObject decodes with the same flag.
			String string = Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP);
			
			if (cache != null) {
				cache.put(key, string);
			}
		}
		catch (Throwable e) {
			Logger lgr = LogProvider.getLogger();
			lgr.log(5, 0, lgr.stackTraceOf(e));
		}
	}
	
	public Object getObject(String key) {
		
		try {
			
			String string = getString(key);
			if (TextUtils.isEmpty(string)) {
				// A missing key comes back as "", so it returns null here without trying to
				// decode.
				return null;
			}
			
			byte[] buffer = Base64.decode(string, Base64.NO_WRAP);
			
			ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(buffer));
			Object data = stream.readObject();
			
			stream.close();
			
			return data;
		}
		catch (Throwable e) {
			Logger lgr = LogProvider.getLogger();
			// Decoding or deserialization failures are logged at level 5 and give null.
			lgr.log(5, 0, lgr.stackTraceOf(e));
			return null;
		}
	}
	
	public static final class FileBackedMap {
		
		// Writes the JSON snapshot from the message data to the file named there
		public static Handler saveHandler = HandlerFactory.newHandler("s", new Handler.Callback() {
			@Override public boolean handleMessage(Message msg) {
				
				ErrorCallback2 callback = null;
				try {
					// put always leaves the message object null, so no callback is found for
					// messages sent from there.
					callback = (ErrorCallback2) msg.obj;
				}
				catch (Throwable e) {
				}
				
				try {
					Bundle data = msg.getData();
					
					String json = data.getString("json");
					String path = data.getString("file");
					
					// Each message replaces the whole file with its snapshot. The handler runs
					// messages in order, so the latest put's snapshot is the one left on disk.
					FileOutputStream stream = new FileOutputStream(path);
					OutputStreamWriter writer = new OutputStreamWriter(stream, "utf-8");
					
					writer.append(json);
					writer.flush();
					
					writer.close();
					
					if (callback != null) {
						// Calling onError with null signals that the write succeeded.
						callback.onError(null);
					}
				}
				catch (Throwable e) {
					Logger lgr = LogProvider.getLogger();
					lgr.log(5, 0, lgr.stackTraceOf(e));
					
					if (callback != null) {
						callback.onError(e);
					}
				}
				
				return false;
			};
		});
		
		public File file;
		public HashMap<String, Object> values;
		public JsonMapParser mapper;
		
		public FileBackedMap(Context context, String name) {
			
			try {
				
				if (context != null) {
					
					File folder = new File(context.getFilesDir(), "Mob");
					
					file = new File(folder, name);
					// Creates the "Mob" folder on first use. If the context is null, file stays
					// unset.
					if (!file.getParentFile().exists()) {
						file.getParentFile().mkdirs();
					}
				}
				
				// The map and parser are created before load, so a failed load still leaves an
				// empty, usable map.
				values = new HashMap<String, Object>();
				mapper = new JsonMapParser();
				
				load();
			}
			catch (Throwable e) {
				Logger lgr = LogProvider.getLogger();
				lgr.log(3, 0, lgr.stackTraceOf(e));
			}
		}
		
		public final void load() {
			
			synchronized (values) {
				
				if (file.exists()) {
					
					try {
						
						FileInputStream stream = new FileInputStream(file);
						InputStreamReader reder = new InputStreamReader(stream, "utf-8");
						
						BufferedReader buffer = new BufferedReader(reder);
						StringBuilder sb = new StringBuilder();
						
						for (String line;;) {
							
							if ((line = buffer.readLine()) == null) {
								break;
							}
							
							// Lines are rejoined with "\n" between them, with no trailing newline.
							if (sb.length() > 0) {
								sb.append("\n");
							}
							
							sb.append(line);
						}
						
						buffer.close();
						// If parsing throws, the map held before this call is kept.
						values = mapper.parse(sb.toString());
					}
					catch (Throwable e) {
						Logger lgr = LogProvider.getLogger();
						lgr.log(5, 0, lgr.stackTraceOf(e));
					}
				}
			}
		}
		
		public final Object get(String key) {
			
			synchronized (values) {
				return values.get(key);
			}
		}
		
		public final void put(String key, Object value) {
			
			synchronized (values) {
				
				values.put(key, value);
				
				if (saveHandler != null) {
					
					Message message = new Message();
					
					Bundle data = new Bundle();
					// The whole map is serialized inside the lock, so the snapshot already
					// includes this put and no put from another thread can interleave with it.
					data.putString("json", mapper.toJson(values));
					data.putString("file", file.getAbsolutePath());
					
					message.setData(data);
					
					message.what = 1;
					message.obj = null;
					
					saveHandler.sendMessage(message);
				}
			}
		}
		
		public boolean getBoolean(String name, boolean defaultValue) {
			
			Object obj2 = this.get(name);
			
			if (obj2 != null) {
				// A stored byte 1 reads as true and any other number as false; a missing key
				// returns the caller's default.
				defaultValue = ((Number) obj2).byteValue() == 1;
			}
			
			return defaultValue;
		}
	}
}
