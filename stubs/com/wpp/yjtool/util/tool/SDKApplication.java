// Stand-in for the YJ SDK's application base, which no registry serves: a plain Application.
package com.wpp.yjtool.util.tool;

import android.app.Application;

public class SDKApplication extends Application {
}
