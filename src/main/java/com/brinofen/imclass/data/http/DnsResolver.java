/*
 * Resolves a host through InetAddress, and when several addresses start with an IPv6 one, reverses
 * the whole list so IPv4 ones tend to come first. A lookup failure gives an empty list instead of
 * throwing.
 */
package com.brinofen.imclass.data.http;

import okhttp3.Dns;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DnsResolver implements Dns {
  @Override
  public List<InetAddress> lookup(String host) {
    try {
      List<InetAddress> addresses = Arrays.asList(InetAddress.getAllByName(host));
      // reverse the order when an IPv6 address comes first
      if (addresses.size() > 1 && addresses.get(0) instanceof Inet6Address) {
        Collections.reverse(addresses);
      }
      return addresses;
    } catch (Exception e) {
      e.printStackTrace();
      return Collections.emptyList();
    }
  }
}
