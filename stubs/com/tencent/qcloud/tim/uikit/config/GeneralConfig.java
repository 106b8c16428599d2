// Stand-in for TUIKit's GeneralConfig: the app only passes a default one, so it holds nothing.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
