/*
 * Accepts services; ServiceBase.register calls it after launching the service's job.
 */
package com.privovio.loginlibrary.module.service.base;

public interface ServiceManager {

    void register(ServiceBase serviceBase);
}
