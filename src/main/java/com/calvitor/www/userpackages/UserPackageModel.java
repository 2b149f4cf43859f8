package com.calvitor.www.userpackages;

/** The reply to the installed-apps report (ApiInterface.sendUserAppPackages); nothing reads it. */
public class UserPackageModel {
}
