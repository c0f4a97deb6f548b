/*
 * Wraps AudioManager to read the minimum, maximum and current volume of the call, system, ring and
 * music streams, and to set or step the music volume. It can also register a receiver that toasts
 * the music volume whenever that stream changes. The constructor supplies the shared AudioManager
 * and Context, and registerVolumeReceiver should be paired with unregisterVolumeReceiver on the
 * same Context.
 */
package com.pelbevik.cn.home.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.pelbevik.cn.util.ToastUtils;

public class VoiceVolumnWrapper
{
	private static final String TAG = "Main_VoiceVolumnWrapper";	
	
	 private AudioManager _AudioManager = null;
	 private Context _Context = null;
	
	 public VoiceVolumnWrapper(Context context)
	 {
		 // The stored Context is used later to register and unregister the receiver, so it must
		 // stay valid for the wrapper's lifetime.
		 _Context = context;
		 
		 if (_AudioManager == null)
		 {
			 synchronized (VoiceVolumnWrapper.class)
			 {
				 _AudioManager = (AudioManager) _Context.getSystemService(Context.AUDIO_SERVICE);
			 }
		 }
	 }
	 
	 public int GetCallVoiceMax()
	 {
		 return _AudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
	 }
	 
	 /**
	  * AudioManager.getStreamMinVolume exists only from API level 28, and the same holds for every
	  * other Min getter here.
	  */
	 public int GetCallVoiceMin()
	 {
		 return _AudioManager.getStreamMinVolume(AudioManager.STREAM_VOICE_CALL);
	 }
	 
	 public int GetCallVoiceCurrentValue()
	 {
		 return _AudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
	 }
	 
	 public int GetSystemVoiceMax()
	 {
		 return _AudioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
	 }
	 
	 public int GetSystemVoiceMin()
	 {
		 return _AudioManager.getStreamMinVolume(AudioManager.STREAM_SYSTEM);
	 }
	 
	 public int GetSystemVoiceCurrentValue()
	 {
		 return _AudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
	 }
	 
	 public int GetRingVoiceMax()
	 {
		 return _AudioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
	 }
	 
	 public int GetRingVoiceMin()
	 {
		 return _AudioManager.getStreamMinVolume(AudioManager.STREAM_RING);
	 }
	 
	 public int GetRingVoiceCurrentValue()
	 {
		 return _AudioManager.getStreamVolume(AudioManager.STREAM_RING);
	 }
	 
	 public int GetMusicVoiceMax()
	 {
		 return _AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	 }
	 
	 public int GetMusicVoiceMin()
	 {
		 return _AudioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
	 }
	 
	 public int GetMusicVoiceCurrentValue()
	 {
		 return _AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	 }
	 
	 /**
	  * Passes nLevel through without clamping and returns quietly when no AudioManager is held.
	  * The Add and Reduce methods below have no such null check.
	  */
	 public void setMusicVoiceVolumn(int nLevel)
     {
    	 if (_AudioManager == null)     		 
    		 return;
    	 
         // FLAG_PLAY_SOUND makes the platform play its volume feedback sound on the change.
         _AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nLevel, AudioManager.FLAG_PLAY_SOUND);     	 
     }
	 
	 public void AddMusicVoiceVolumn(int nMountAdd)
	 {
		 // Clamps only at the top. For example, a current level of 13 with a maximum of 15 and an
		 // add of 5 gives 15.
		 int nAddValue = GetMusicVoiceCurrentValue() + nMountAdd;
		 
		 if (nAddValue > GetMusicVoiceMax())
			 nAddValue = GetMusicVoiceMax();
		 
		 _AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nAddValue, AudioManager.FLAG_PLAY_SOUND);
	 }
	 
	 public void ReduceMusicVoiceVolumn(int nMountReduce)
	 {
		 // Clamps only at the bottom. For example, a current level of 2 with a minimum of 0 and a
		 // reduce of 5 gives 0.
		 int nReduceValue = GetMusicVoiceCurrentValue() - nMountReduce;
		 
		 if (nReduceValue < GetMusicVoiceMin())
			 nReduceValue = GetMusicVoiceMin();
		 
		 _AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nReduceValue, AudioManager.FLAG_PLAY_SOUND);
	 }
	 
	 /**
	  * Kept as an inner class so onReceive can reach the outer _AudioManager and
	  * isReceiveVolumeChange.
	  */
	 private class MyVolumeReceiver extends BroadcastReceiver
	 {
		 public MyVolumeReceiver()
		 {
		
		 }
		
		 @Override
		 public void onReceive(Context context, Intent intent)
		 {
			 if (isReceiveVolumeChange(intent))
			 {
				 // Reads the volume from AudioManager at the moment the broadcast arrives rather
				 // than from the intent's extras.
				 ToastUtils.showToast("音量值：" + _AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
			 }
		 }
	 }
	 
	 private MyVolumeReceiver mVolumeReceiver;  
		private static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";  
		private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";  
	 
	 public void registerVolumeReceiver()
	 {
		 // Each call creates a new receiver and stores it in mVolumeReceiver, which
		 // unregisterVolumeReceiver later removes.
		 mVolumeReceiver = new MyVolumeReceiver(); 
			IntentFilter filter = new IntentFilter();		
			filter.addAction(ACTION_VOLUME_CHANGED);		 
			_Context.registerReceiver(mVolumeReceiver, filter);
	 }
	 
	 public void unregisterVolumeReceiver()
	 {
		 if (mVolumeReceiver != null)
		 {
			 _Context.unregisterReceiver(mVolumeReceiver);
		 }
	 }
	 
	 public boolean isReceiveVolumeChange(Intent intent)
	 {
		 if (intent.getAction() == null)
			 return false;
		 
		 // A missing stream-type extra defaults to -1, so only volume-change broadcasts for
		 // STREAM_MUSIC return true.
		 if (intent.getAction().equals(ACTION_VOLUME_CHANGED) && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC)
		 {
			 return true;
		 }
		 
		 return false;
	 }
}
