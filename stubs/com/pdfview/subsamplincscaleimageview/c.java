// Stand-in for the PDF view library's gesture listener: only the type this app names.
package com.pdfview.subsamplincscaleimageview;

import android.view.GestureDetector;

public class c extends GestureDetector.SimpleOnGestureListener {
}
