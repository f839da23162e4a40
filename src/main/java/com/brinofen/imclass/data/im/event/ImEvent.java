/*
 * Empty base type that ImLiveState and ImUserList extend; it declares no members.
 */
package com.brinofen.imclass.data.im.event;

public class ImEvent {
}
