package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.BA;

// Stand-in for the runtime: a view animation that raises <eventName>_animationend when it ends.
public class AnimationWrapper {
	private Animation animation;

	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		// The view argument is ignored; the pivot is the centre of whatever view Start gets,
		// whereas B4A takes it from the view passed here.
		init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}
	private void init(final BA ba, String eventName, Animation a) {
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		animation = a;
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}
			public void onAnimationRepeat(Animation a) {
			}
			public void onAnimationEnd(Animation a) {
				ba.raiseEvent(AnimationWrapper.this, event);
			}
		});
	}
	public void setDuration(long duration) {
		animation.setDuration(duration);
	}
	public void Start(View view) {
		view.startAnimation(animation);
	}
}
