package com.torritix.upgraded.ui.live.remote;

/**
 * Arranges the video windows of the RTC room's members. The mic link publishes audio only, so the
 * live screens keep a reference but place no windows.
 */
public class TrackWindowMgr {
}
