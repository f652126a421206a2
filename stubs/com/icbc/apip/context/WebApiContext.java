package com.icbc.apip.context;

/**
 * Stand-in for the API platform's WebApiContext, which can't be had here. HostGateWayConfigBean
 * only holds one and calls none of its members, so this is empty.
 */
public class WebApiContext {
}
