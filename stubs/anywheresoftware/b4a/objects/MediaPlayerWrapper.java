package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.io.IOException;

// Stand-in for the runtime: wraps a MediaPlayer that plays a file of a folder or of the assets.
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize() {
		setObject(new MediaPlayer());
	}
	public void Load(String dir, String name) throws IOException {
		MediaPlayer mp = getObject();
		mp.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(name)) {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else
			mp.setDataSource(new File(dir, name).toString());
		mp.prepare();
	}
	public void setLooping(boolean looping) {
		getObject().setLooping(looping);
	}
	public void Play() {
		getObject().start();
	}
	public void Pause() {
		if (getObject().isPlaying())
			getObject().pause();
	}
}
