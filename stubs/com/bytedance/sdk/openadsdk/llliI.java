// Stand-in for the download listener of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk,
// under the names AdManager implements.
package com.bytedance.sdk.openadsdk;

public interface llliI {
    void I1I(String fileName, String appName);

    void IL1Iii(long totalBytes, String fileName, String appName);

    void ILil(long totalBytes, long currBytes, String fileName, String appName);

    void Ilil(long totalBytes, long currBytes, String fileName, String appName);

    void onIdle();

    void I丨L(long totalBytes, long currBytes, String fileName, String appName);
}
