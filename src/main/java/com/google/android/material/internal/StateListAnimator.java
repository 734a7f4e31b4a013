package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

public final class StateListAnimator {
    private final ArrayList<StateSpec> stateSpecs = new ArrayList<StateSpec>();
    private StateSpec currentSpec = null;
    ValueAnimator runningAnimator = null;
    private final Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            if (runningAnimator == animator) {
                runningAnimator = null;
            }
        }
    };

    public StateListAnimator() {
    }

    private void startAnimation(StateSpec spec) {
        runningAnimator = spec.animator;
        runningAnimator.start();
    }

    private void cancelRunning() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
    }

    public void jumpToEnd() {
        if (runningAnimator != null) {
            runningAnimator.end();
            runningAnimator = null;
        }
    }

    public void setState(int[] state) {
        final ArrayList<StateSpec> specs = this.stateSpecs;
        StateSpec match = null;
        for (StateSpec spec : specs) {
            if (StateSet.stateSetMatches(spec.states, state)) {
                match = spec;
                break;
            }
        }
        if (match == this.currentSpec) {
            return;
        }
        if (this.currentSpec != null) {
            this.cancelRunning();
        }
        this.currentSpec = match;
        if (match != null) {
            this.startAnimation(match);
        }
    }

    public void addState(int[] states, ValueAnimator animator) {
        StateSpec spec = new StateSpec(states, animator);
        animator.addListener(endListener);
        this.stateSpecs.add(spec);
    }

    static class StateSpec {
        final int[] states;
        final ValueAnimator animator;

        StateSpec(int[] states, ValueAnimator animator) {
            this.states = states;
            this.animator = animator;
        }
    }
}
