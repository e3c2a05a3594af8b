// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background; not served by Maven Central):
// builds the rounded shape drawable or the selected/unselected state drawable the app asks for.
// Only the members the app calls.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {

    /**
     * Only Rectangle exists in this stub, whereas the library's Shape enum also offers Oval, Line
     * and Ring.
     */
    public enum Shape {
        Rectangle(GradientDrawable.RECTANGLE);

        final int value;

        Shape(int value) {
            this.value = value;
        }
    }

    public static class Builder {
        private Shape shape = Shape.Rectangle;
        private float cornersRadius;
        private Integer solidColor;
        private Drawable selectedDrawable;
        private Drawable unSelectedDrawable;

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setSelectedDrawable(Drawable selectedDrawable) {
            this.selectedDrawable = selectedDrawable;
            return this;
        }

        public Builder setUnSelectedDrawable(Drawable unSelectedDrawable) {
            this.unSelectedDrawable = unSelectedDrawable;
            return this;
        }

        /** The state list when state drawables were given, else the shape. */
        public Drawable build() {
            if (selectedDrawable != null || unSelectedDrawable != null) {
                StateListDrawable states = new StateListDrawable();
                if (selectedDrawable != null) {
                    states.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
                }
                if (unSelectedDrawable != null) {
                    states.addState(new int[]{-android.R.attr.state_selected}, unSelectedDrawable);
                }
                return states;
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape.value);
            drawable.setCornerRadius(cornersRadius);
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            return drawable;
        }
    }
}
