/*
 * Turns touches on an ImageView into a transform matrix kept on the owning activity. One finger
 * drags; two fingers scale about their midpoint and rotate. Each down event copies imageMatrix
 * into savedMatrix, and every move rebuilds imageMatrix from that copy, so changes don't compound
 * between moves.
 */
package com.pelsaren.fdc;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class TransformTouchListener implements View.OnTouchListener
{
	final DressUpActivity activity;
	TransformTouchListener(DressUpActivity parentActivity)
	{
		activity = parentActivity;
	}

	/**
	 * Returns the angle in degrees of the line from pointer 1 to pointer 0; pointer 0 at (0,10)
	 * with pointer 1 at (0,0) gives 90, since screen y grows downward.
	 */
	private float angle(MotionEvent event)
	{
	   double delta_x = (event.getX(0) - event.getX(1));
	   double delta_y = (event.getY(0) - event.getY(1));
	   double radians = Math.atan2(delta_y, delta_x);
	   return (float) Math.toDegrees(radians);
	}
	
	private void midpoint(PointF point, MotionEvent event) 
	{
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}
	/**
	 * Returns the distance between the first two pointers; (0,0) and (30,40) give 50.
	 */
	@SuppressLint("FloatMath")
	private float spacing(MotionEvent event) 
	{
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float)Math.sqrt(x * x + y * y);
	}
	
	@Override
	public boolean onTouch(View arg0, MotionEvent event) 
	{
		    ImageView view = (ImageView) arg0;
		    int action = event.getAction() & MotionEvent.ACTION_MASK;
		    switch (action)
		    {
			    case MotionEvent.ACTION_DOWN:
				    activity.savedMatrix.set(activity.imageMatrix);
				    activity.startPoint.set(event.getX(), event.getY());
				    activity.touchMode = 1;
				    activity.pointerPositions = null;
				    break;
			    case MotionEvent.ACTION_POINTER_DOWN:
			    	activity.startSpacing = spacing(event);
			    	// Scale mode starts only when the fingers are more than 10 px apart, keeping
			    	// the later division by startSpacing away from tiny values.
			    	if (activity.startSpacing > 10f) 
			    	{
			    		activity.savedMatrix.set(activity.imageMatrix);
			    		midpoint(activity.midPoint, event);
			    		activity.touchMode = 2;
			    	}
			    	// Positions are recorded even when the fingers are too close for scale mode;
			    	// in move, a non-null array is what allows rotation.
			    	activity.pointerPositions = new float[4];
			    	activity.pointerPositions[0] = event.getX(0);
			    	activity.pointerPositions[1] = event.getX(1);
			    	activity.pointerPositions[2] = event.getY(0);
			    	activity.pointerPositions[3] = event.getY(1);
				    activity.startAngle = angle(event);
				    break;
			    case MotionEvent.ACTION_POINTER_UP:
			    case MotionEvent.ACTION_UP:
				    // Lifting any finger ends the gesture, and a remaining finger won't drag until
				    // a fresh ACTION_DOWN.
				    activity.touchMode = 0;
				    activity.pointerPositions = null;
				    break;
			    case MotionEvent.ACTION_MOVE:
			    	if (activity.touchMode == 1)
			    	{
			    		activity.imageMatrix.set(activity.savedMatrix);
			    		activity.imageMatrix.postTranslate(event.getX() - activity.startPoint.x, event.getY() - activity.startPoint.y);
			    	} 
			    	else if (activity.touchMode == 2 && event.getPointerCount() == 2)
			    	{
			    		float newDist = spacing(event);
			    		activity.imageMatrix.set(activity.savedMatrix);
			    		if (newDist > 10f)
			    		{
			    			// Scale is the ratio to the starting spacing; fingers spread from 100
			    			// to 150 px give 1.5.
			    			float scale = newDist / activity.startSpacing;
			    			activity.imageMatrix.postScale(scale, scale, activity.midPoint.x, activity.midPoint.y);
			    		}
			    		if (activity.pointerPositions != null)
			    		{
			    			activity.currentAngle = angle(event);
			    			float rotate = activity.currentAngle - activity.startAngle;
			    			// Rotation pivots on the view's centre, not on the finger midpoint
			    			// used for scaling.
			    			activity.imageMatrix.postRotate(rotate, view.getMeasuredWidth()/2, view.getMeasuredHeight()/2);
			    		}
			    	}
		    }
		    view.setImageMatrix(activity.imageMatrix);
		    return true;
	}
}
