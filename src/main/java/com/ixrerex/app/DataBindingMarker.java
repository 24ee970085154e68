package com.ixrerex.app;

// Marker class carrying a data binding annotation.
@androidx.databinding.BindingBuildInfo
public class DataBindingMarker {
}
