// Stand-in for the AMap 3D map SDK (com.amap.api.maps; its map engine is native code that needs a key and
// the network, so it cannot run here): what a new marker is made of.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * This stub keeps only these nine options; the SDK's MarkerOptions also has others, such as
 * visibility, alpha, rotation and z-index, which cannot be set or parcelled here.
 */
public final class MarkerOptions implements Parcelable {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    String snippet;
    float anchorU = 0.5f;
    float anchorV = 1f;
    boolean draggable;
    int infoWindowOffsetX;
    int infoWindowOffsetY;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /** The point of the icon (fractions of its width and height) that sits on the position. */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions setInfoWindowOffset(int offsetX, int offsetY) {
        this.infoWindowOffsetX = offsetX;
        this.infoWindowOffsetY = offsetY;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(position != null ? 1 : 0);
        if (position != null) {
            out.writeDouble(position.latitude);
            out.writeDouble(position.longitude);
        }
        out.writeParcelable(icon != null ? icon.getBitmap() : null, flags);
        out.writeString(title);
        out.writeString(snippet);
        out.writeFloat(anchorU);
        out.writeFloat(anchorV);
        out.writeInt(draggable ? 1 : 0);
        out.writeInt(infoWindowOffsetX);
        out.writeInt(infoWindowOffsetY);
    }

    public static final Creator<MarkerOptions> CREATOR = new Creator<MarkerOptions>() {
        @Override
        public MarkerOptions createFromParcel(Parcel in) {
            MarkerOptions options = new MarkerOptions();
            if (in.readInt() == 1) {
                options.position = new LatLng(in.readDouble(), in.readDouble());
            }
            Bitmap bitmap = in.readParcelable(Bitmap.class.getClassLoader());
            options.icon = bitmap != null ? new BitmapDescriptor(bitmap) : null;
            options.title = in.readString();
            options.snippet = in.readString();
            options.anchorU = in.readFloat();
            options.anchorV = in.readFloat();
            options.draggable = in.readInt() == 1;
            options.infoWindowOffsetX = in.readInt();
            options.infoWindowOffsetY = in.readInt();
            return options;
        }

        @Override
        public MarkerOptions[] newArray(int size) {
            return new MarkerOptions[size];
        }
    };
}
