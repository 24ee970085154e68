package com.ixrerex.app;

// Marker class carrying a data binding annotation.
@androidx.databinding.e_2
public class DataBindingMarker {
}
