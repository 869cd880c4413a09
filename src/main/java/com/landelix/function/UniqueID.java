package com.landelix.function;

import java.util.UUID;

/** A fresh random id (PO, outlet, collection) on each new instance. */
public class UniqueID {
    public String random_string = UUID.randomUUID().toString();
}
