package fr.lorlerex.wao.services;

/**
 * Base of the services, made by {@link WaoServiceContext#newService(Class)}, which gives them their
 * context.
 */
public abstract class WaoService {

    protected WaoServiceContext serviceContext;

    public void setServiceContext(WaoServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }
}
