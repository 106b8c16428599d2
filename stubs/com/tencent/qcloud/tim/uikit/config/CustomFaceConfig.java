// Stand-in for TUIKit's CustomFaceConfig: the app only passes a default one (no custom emoji
// groups), so it holds nothing.
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
