// Stand-in for the uni-app SDK's UniJSCallback: hands a module's result back to JS.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
