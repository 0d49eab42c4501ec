package com.fenlazo.cni.activity.services;

/**
 * The web and app activity of a member's devices, from the content filter's DNS records. The
 * activity screens' presenters that read it are not in the tree; no caller calls a member of it.
 */
public interface DnsActivityService {
}
