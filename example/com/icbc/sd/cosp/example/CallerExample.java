/*
 * Runs as a standalone caller of the two remote services. It starts a Spring context from this
 * configuration class and takes the HostGateWayInvoker bean, whose @Reference fields Dubbo has
 * filled. It sends one gateway transaction and prints the reply, then fetches a channel and prints
 * each of its properties. Each call has its own try block, so a gateway failure still lets the
 * channel request run.
 */
package com.icbc.sd.cosp.example;

import com.alibaba.dubbo.config.spring.context.annotation.EnableDubbo;
import com.icbc.sd.cosp.dubboservices.apiservices.exceptions.PreHostException;
import com.icbc.sd.cosp.dubboservices.apiservices.exceptions.UnknowHostException;
import com.icbc.sd.cosp.util.HostGateWayInvoker;

import java.beans.PropertyDescriptor;
import java.util.Arrays;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * A calling application: Spring creates HostGateWayInvoker and Dubbo fills its @Reference fields,
 * with the settings of dubbo.properties beside this file. The six arguments of
 * invokeGateWayService come from the command line.
 */
@Configuration
@ComponentScan("com.icbc.sd.cosp.util")
@EnableDubbo
public class CallerExample {

	public static void main(String[] args) {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(CallerExample.class);
		HostGateWayInvoker invoker = context.getBean(HostGateWayInvoker.class);
		// Arrays.copyOf pads with null when fewer than six arguments are given, so missing ones
		// reach the invoker as null and do not cause an ArrayIndexOutOfBoundsException. Arguments
		// past the sixth are dropped.
		String[] a = Arrays.copyOf(args, 6);
		try {
			System.out.println("gateway reply: " + invoker.invokeGateWayService(a[0], a[1], a[2], a[3], a[4], a[5]));
		} catch (PreHostException | UnknowHostException e) {
			System.out.println(e.getMessage());
		}
		try {
			BeanWrapper channel = new BeanWrapperImpl(invoker.genChannelFromDubboService());
			for (PropertyDescriptor property : channel.getPropertyDescriptors()) {
				// BeanWrapper reports the getClass() accessor as a property named class, so it is
				// skipped and only the channel's own values print.
				if (!property.getName().equals("class")) {
					System.out.println(property.getName() + "=" + channel.getPropertyValue(property.getName()));
				}
			}
		} catch (PreHostException e) {
			System.out.println(e.getMessage());
		}
		context.close();
	}
}
