/*
 * Turns a press-and-release touch gesture into one of four swipe callbacks on the SwipeInterface
 * given at construction, or into a click. onTouch stores the press position in fields, then on
 * release compares it with the release position. The first axis whose travel exceeds MIN_DISTANCE
 * chooses the direction, and the matching on...Swipe method logs it and forwards the view.
 */
package com.zaldatra;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class ActivitySwipeDetector implements View.OnTouchListener {
	
	static final String logTag = "ActivitySwipeDetector";
	private SwipeInterface activity;
	/**
	 * Travel must be strictly greater than this value, so exactly 100 pixels is not a swipe.
	 */
	static final int MIN_DISTANCE = 100;
	private float downX, downY, upX, upY;

	public ActivitySwipeDetector(SwipeInterface activity)
	{
		this.activity = activity;
	}

	public void onRightToLeftSwipe(View v){
        Log.i(logTag, "RightToLeftSwipe!");
	    activity.right2left(v);
	}
	
	public void onLeftToRightSwipe(View v){
        Log.i(logTag, "LeftToRightSwipe!");
        activity.left2right(v);

	}
	
	public void onTopToBottomSwipe(View v){
        Log.i(logTag, "onTopToBottomSwipe!");
        activity.top2bottom(v);
	}
	
	public void onBottomToTopSwipe(View v){
        Log.i(logTag, "onBottomToTopSwipe!");
        activity.bottom2top(v);
	}
	
	public boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction()){
                case MotionEvent.ACTION_DOWN: {
                    downX = event.getX();
                    downY = event.getY();
                    // Returning true keeps this listener receiving the rest of the gesture,
                    // including the release.
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    upX = event.getX();
                    upY = event.getY();

                    // A positive delta means the finger moved left or up; e.g. down at x 50 and up
                    // at x 200 gives -150, which is reported as left-to-right.
                    float deltaX = downX - upX;
                    float deltaY = downY - upY;

                    // horizontal swipe detection
                    if (Math.abs(deltaX) > MIN_DISTANCE)
                    {
                        // left or right
                        if (deltaX < 0) { this.onLeftToRightSwipe(v); return true; }
                        if (deltaX > 0) { this.onRightToLeftSwipe(v); return true; }
                    }
                    else {
                        // A long horizontal travel always returns above, so a gesture that is long
                        // on both axes counts as horizontal.
                        Log.i(logTag, "Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_DISTANCE);
                    }

                    // vertical swipe detection
                    if (Math.abs(deltaY) > MIN_DISTANCE)
                    {
                        // top or down
                        if (deltaY < 0) { this.onTopToBottomSwipe(v);    return true; }
                        if (deltaY > 0) { this.onBottomToTopSwipe(v);    return true; }
                    }
                    else {
                        Log.i(logTag, "Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_DISTANCE);
                         // When the gesture is short on both axes, it is passed on as a click on
                         // the view.
                         v.performClick();
                    }

                    return false;
                }
            }  return false;
        
	}
	

}
