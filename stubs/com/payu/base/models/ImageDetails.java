// Stand-in for the PayU SDK's image details model: only the type this app names.
package com.payu.base.models;

public class ImageDetails {
}
