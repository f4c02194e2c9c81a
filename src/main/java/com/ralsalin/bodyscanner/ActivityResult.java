/*
 * Runs the scan screen: a bar animation plays over a sepia camera preview while the phone
 * vibrates, then a timer opens finalScreen. onCreate starts the animation, vibration and timer and
 * registers this activity as the preview surface's callback. The camera is opened in
 * surfaceCreated, configured and previewed in surfaceChanged, and released in surfaceDestroyed,
 * with previewStarted recording whether a running preview must be stopped first.
 */
package com.ralsalin.bodyscanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * Scan effect: a bar animation over a sepia camera preview while the phone vibrates, then
 * finalScreen (FinalBoy here, set by each sibling) opens after 3500 ms.
 */
public class ActivityResult extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Non-null only between surfaceCreated and surfaceDestroyed.
     */
    public android.hardware.Camera camera;
    public SurfaceHolder surfaceHolder;
    public SurfaceView cameraPreview;
    /**
     * True only while a preview is running, so surfaceChanged knows to stop it before changing
     * parameters.
     */
    public boolean previewStarted = false;
    public Class<?> finalScreen = FinalBoy.class;
    /**
     * Created as a field, so it posts to the main thread that constructs the activity; onDestroy
     * clears it.
     */
    public Handler handler = new Handler();

    public SurfaceView bar;
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // The same bar view is later also read into the SurfaceView field bar, so its layout
        // element must be a SurfaceView.
        final View barView = findViewById(R.id.bar);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The bar is hidden when its animation ends, leaving only the preview until the
                // timer fires.
                barView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Start the animation
        barView.setVisibility(View.VISIBLE);
        barView.startAnimation(animation);

        // PixelFormat.UNKNOWN lets the window pick its pixel format rather than forcing one.
        getWindow().setFormat(PixelFormat.UNKNOWN);
        cameraPreview = findViewById(R.id.camerapreview);
        bar=findViewById(R.id.bar);
        // Putting the bar on top and the preview below keeps the bar drawn over the camera image.
        bar.setZOrderOnTop(true);
        bar.setZOrderMediaOverlay(true);
        cameraPreview.setZOrderOnTop(false);
        surfaceHolder = cameraPreview.getHolder();
        // Registering this activity makes the surface lifecycle drive the camera through the three
        // callbacks below.
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);

        barView.setVisibility(View.VISIBLE);
        barView.startAnimation(animation);

        android.os.Vibrator vibrator = (android.os.Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

// duration in milliseconds
        vibrator.vibrate(3500);

        // The delay matches the 3500 ms vibration, so vibration ends as the next screen opens.
        // finish() keeps this screen off the back stack. Leaving earlier cancels both in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(ActivityResult.this, finalScreen));
                finish();
            }
        }, 3500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        ((android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).cancel();
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A running preview is stopped first because the parameters and display are set again
        // below.
        if (previewStarted) {
            camera.stopPreview();
            previewStarted = false;
        }

        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                // Sepia is set on every surface change, before the preview starts, so each
                // restarted preview uses it.
                parameters.setColorEffect(Camera.Parameters.EFFECT_SEPIA); //applying effect on camera
                camera.setParameters(parameters);
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
                previewStarted = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opened when the surface exists, so surfaceChanged can attach the preview to it
        // afterwards.
        camera = Camera.open();
        // Rotates the preview by 90 degrees for a portrait screen.
        camera.setDisplayOrientation(90);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing the camera and nulling the field means the next surfaceCreated opens it anew,
        // and resetting previewStarted stops surfaceChanged from stopping a released camera.
        camera.stopPreview();
        camera.release();
        camera = null;
        previewStarted = false;
    }
}
