package com.pelrorel.seeker.component.mediapicker.utils

import androidx.core.content.FileProvider

/**
 * [FileProvider] of the media picker.
 */
public class WhiteLabelFileProvider : FileProvider()
